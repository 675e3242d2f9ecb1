/*
 * Holds one member's profile and does no parsing or validation. The shared envelope of success
 * flag, error and timing fields wraps a DataBean with a single MemberBean. That bean's fields are
 * all strings, plus a list of WalletListBean entries, each holding a name, a balance and a key.
 * Getters return the stored references and setters replace them. To reach a wallet balance,
 * callers must null-check getData(), getMember() and getWalletList() in turn, since nothing
 * initializes them.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

public class MemberViewBean {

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
     * The doubled "Is" mirrors the field name IsSuccess, giving the JavaBeans property
     * "isSuccess"; it reads false until set.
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
         * Unlike the other fields in these beans, this one is lowercase member. Its accessors are
         * still getMember and setMember, so only code that matches on the field name itself sees
         * the difference.
         */
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean {

            private String Alipay;
            private String AlipayName;
            /**
             * IsPush is a String rather than a boolean, so callers compare its text themselves; a
             * null or unexpected value is not turned into false here.
             */
            private String IsPush;
            private String Name;
            private String NiName;
            private String RoleName;
            private String RoleOID;
            private String GradeName;
            private String GradeOID;
            private String RecommendName;
            /**
             * CreateDate is kept as an unparsed string, with no date type or format enforced.
             */
            private String CreateDate;
            /**
             * Tel is a String here, while the Tel on withdraw rows in GetWithdrawsBean is typed
             * Object, so the two cannot be handled by the same typed code without a check.
             */
            private String Tel;
            private String HeadIcon;
            private String ReferrCode;
            private List<WalletListBean> WalletList;

            public String getAlipay() {
                return Alipay;
            }

            public void setAlipay(String Alipay) {
                this.Alipay = Alipay;
            }

            public String getAlipayName() {
                return AlipayName;
            }

            public void setAlipayName(String AlipayName) {
                this.AlipayName = AlipayName;
            }

            public String getIsPush() {
                return IsPush;
            }

            public void setIsPush(String IsPush) {
                this.IsPush = IsPush;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getNiName() {
                return NiName;
            }

            public void setNiName(String NiName) {
                this.NiName = NiName;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }

            public String getRoleOID() {
                return RoleOID;
            }

            public void setRoleOID(String RoleOID) {
                this.RoleOID = RoleOID;
            }

            public String getGradeName() {
                return GradeName;
            }

            public void setGradeName(String GradeName) {
                this.GradeName = GradeName;
            }

            public String getGradeOID() {
                return GradeOID;
            }

            public void setGradeOID(String GradeOID) {
                this.GradeOID = GradeOID;
            }

            public String getRecommendName() {
                return RecommendName;
            }

            public void setRecommendName(String RecommendName) {
                this.RecommendName = RecommendName;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getHeadIcon() {
                return HeadIcon;
            }

            public void setHeadIcon(String HeadIcon) {
                this.HeadIcon = HeadIcon;
            }

            public String getReferrCode() {
                return ReferrCode;
            }

            public void setReferrCode(String ReferrCode) {
                this.ReferrCode = ReferrCode;
            }

            /**
             * Returns the same list instance passed to setWalletList, or null until set; entries
             * are separate objects and may themselves hold null fields.
             */
            public List<WalletListBean> getWalletList() {
                return WalletList;
            }

            public void setWalletList(List<WalletListBean> WalletList) {
                this.WalletList = WalletList;
            }

            public static class WalletListBean {

                private String WalletName;
                /**
                 * Balance here is a String, unlike the double balances in the recharge and
                 * withdraw beans, so arithmetic needs a parse first. Double.parseDouble("12.50")
                 * gives 12.5, while null throws NullPointerException and non-numeric text throws
                 * NumberFormatException.
                 */
                private String Balance;
                /**
                 * MapKey is stored as given; nothing ensures it is unique across the entries of
                 * WalletList, so a lookup by key must handle duplicates.
                 */
                private String MapKey;

                public String getWalletName() {
                    return WalletName;
                }

                public void setWalletName(String WalletName) {
                    this.WalletName = WalletName;
                }

                public String getBalance() {
                    return Balance;
                }

                public void setBalance(String Balance) {
                    this.Balance = Balance;
                }

                public String getMapKey() {
                    return MapKey;
                }

                public void setMapKey(String MapKey) {
                    this.MapKey = MapKey;
                }
            }
        }
    }
}
