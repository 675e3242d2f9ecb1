/*
 * Stores one page of records and computes nothing. The outer envelope of success flag, error and
 * timing fields wraps a DataBean with paging counters, a SumGold total and a List of ListBean
 * rows. Each row pairs display strings (gold name, user names, status name) with a nested
 * WithdrawBean that holds the record's own identifiers, amounts and status. Each getter returns
 * its field and each setter replaces it. To read a row's amount, walk getData(), getList(), an
 * element and then getWithdraw(); every step can be null because no field is initialized.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

public class GetWithdrawsBean {

    private boolean IsSuccess;
    private DataBean Data;
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

    /**
     * The doubled "Is" comes from the field name IsSuccess, giving the JavaBeans property
     * "isSuccess"; a fresh instance returns false here.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(Object RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public double getTimes() {
        return Times;
    }

    public void setTimes(double Times) {
        this.Times = Times;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    public static class DataBean {

        /**
         * The paging fields are stored independently. Nothing derives TotalPageCount from
         * TotalItemCount and PageSize, or checks that StartItemIndex and EndItemIndex fall within
         * the total, so a caller that pages must not assume they agree.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        /**
         * SumGold is a separate stored total, not computed from the rows in List, so it can differ
         * from the sum of their Gold values when either is set on its own.
         */
        private double SumGold;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * The field shares its name with the java.util.List type. Java keeps field and type names
         * apart, so List<ListBean> still resolves to the interface, while List used in an
         * expression means this field.
         */
        private List<ListBean> List;

        public int getCurrentPageIndex() {
            return CurrentPageIndex;
        }

        public void setCurrentPageIndex(int CurrentPageIndex) {
            this.CurrentPageIndex = CurrentPageIndex;
        }

        public int getEndItemIndex() {
            return EndItemIndex;
        }

        public void setEndItemIndex(int EndItemIndex) {
            this.EndItemIndex = EndItemIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getStartItemIndex() {
            return StartItemIndex;
        }

        public void setStartItemIndex(int StartItemIndex) {
            this.StartItemIndex = StartItemIndex;
        }

        public double getSumGold() {
            return SumGold;
        }

        public void setSumGold(double SumGold) {
            this.SumGold = SumGold;
        }

        public int getTotalItemCount() {
            return TotalItemCount;
        }

        public void setTotalItemCount(int TotalItemCount) {
            this.TotalItemCount = TotalItemCount;
        }

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(int TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        /**
         * Returns the same list instance passed to setList, not a copy, and null until set.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String GoldName;
            private String UserName;
            /**
             * Tel and Bank are typed Object, so any value fits and callers must test the runtime
             * type before casting; both are null until set.
             */
            private Object Tel;
            private String UserNiName;
            /**
             * The row's numeric and identifier data lives in this nested object rather than on the
             * row, so the row-level strings and the nested record are set, and can be null,
             * independently.
             */
            private WithdrawBean Withdraw;
            private Object Bank;
            private String StatusName;

            public String getGoldName() {
                return GoldName;
            }

            public void setGoldName(String GoldName) {
                this.GoldName = GoldName;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public Object getTel() {
                return Tel;
            }

            public void setTel(Object Tel) {
                this.Tel = Tel;
            }

            public String getUserNiName() {
                return UserNiName;
            }

            public void setUserNiName(String UserNiName) {
                this.UserNiName = UserNiName;
            }

            public WithdrawBean getWithdraw() {
                return Withdraw;
            }

            public void setWithdraw(WithdrawBean Withdraw) {
                this.Withdraw = Withdraw;
            }

            public Object getBank() {
                return Bank;
            }

            public void setBank(Object Bank) {
                this.Bank = Bank;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public static class WithdrawBean {

                /**
                 * Timestamps in this record are plain strings; nothing here parses or orders them,
                 * so comparing CreateTime with ModifyTime needs parsing by the caller.
                 */
                private String CreateTime;
                private String CreateUserOID;
                private String CreateUserName;
                private String ModifyTime;
                private String ModifyUserOID;
                private String ModifyUserName;
                private boolean IsDeleted;
                /**
                 * ID is an int and OID a separate string; both are held, and neither is derived
                 * from or checked against the other.
                 */
                private int ID;
                private String OID;
                private String OrderCode;
                private String MemberOID;
                private String GoldOID;
                /**
                 * Gold, Fee, RealGold and PutOutGold are four independent doubles, and the class
                 * derives none of them from the others. Binary floating point sums can pick up
                 * rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so exact equality
                 * tests between amounts can fail.
                 */
                private double Gold;
                private double Fee;
                private double RealGold;
                private double PutOutGold;
                /**
                 * Status is a raw int with no mapping held here. The readable text travels
                 * separately as the row's StatusName, and nothing keeps the two in step.
                 */
                private int Status;
                private String RefuseReason;
                /**
                 * Typed Object, so whatever value was stored comes back unchanged and callers must
                 * check its type.
                 */
                private Object JsonContent;
                private String Note;

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getCreateUserOID() {
                    return CreateUserOID;
                }

                public void setCreateUserOID(String CreateUserOID) {
                    this.CreateUserOID = CreateUserOID;
                }

                public String getCreateUserName() {
                    return CreateUserName;
                }

                public void setCreateUserName(String CreateUserName) {
                    this.CreateUserName = CreateUserName;
                }

                public String getModifyTime() {
                    return ModifyTime;
                }

                public void setModifyTime(String ModifyTime) {
                    this.ModifyTime = ModifyTime;
                }

                public String getModifyUserOID() {
                    return ModifyUserOID;
                }

                public void setModifyUserOID(String ModifyUserOID) {
                    this.ModifyUserOID = ModifyUserOID;
                }

                public String getModifyUserName() {
                    return ModifyUserName;
                }

                public void setModifyUserName(String ModifyUserName) {
                    this.ModifyUserName = ModifyUserName;
                }

                /**
                 * IsDeleted is only a stored flag; this class does not filter deleted entries, so
                 * a row list can contain records with it set to true.
                 */
                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getOID() {
                    return OID;
                }

                public void setOID(String OID) {
                    this.OID = OID;
                }

                public String getOrderCode() {
                    return OrderCode;
                }

                public void setOrderCode(String OrderCode) {
                    this.OrderCode = OrderCode;
                }

                public String getMemberOID() {
                    return MemberOID;
                }

                public void setMemberOID(String MemberOID) {
                    this.MemberOID = MemberOID;
                }

                public String getGoldOID() {
                    return GoldOID;
                }

                public void setGoldOID(String GoldOID) {
                    this.GoldOID = GoldOID;
                }

                public double getGold() {
                    return Gold;
                }

                public void setGold(double Gold) {
                    this.Gold = Gold;
                }

                public double getFee() {
                    return Fee;
                }

                public void setFee(double Fee) {
                    this.Fee = Fee;
                }

                public double getRealGold() {
                    return RealGold;
                }

                public void setRealGold(double RealGold) {
                    this.RealGold = RealGold;
                }

                public double getPutOutGold() {
                    return PutOutGold;
                }

                public void setPutOutGold(double PutOutGold) {
                    this.PutOutGold = PutOutGold;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public String getRefuseReason() {
                    return RefuseReason;
                }

                public void setRefuseReason(String RefuseReason) {
                    this.RefuseReason = RefuseReason;
                }

                public Object getJsonContent() {
                    return JsonContent;
                }

                public void setJsonContent(Object JsonContent) {
                    this.JsonContent = JsonContent;
                }

                public String getNote() {
                    return Note;
                }

                public void setNote(String Note) {
                    this.Note = Note;
                }
            }
        }
    }
}
