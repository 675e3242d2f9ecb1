/*
 * Holds one paged result as a tree of plain value objects. The top object carries a success flag,
 * an error code and message, timing strings and a remote address, and wraps a DataBean with paging
 * counters and a list of ListBean entries. Each ListBean holds recipient details, an
 * ExpressJsonBean, an AddrJsonBean and a list of GoodsJsonBean items, and each item holds a
 * GoodsBean and a SpecsBean. No method computes anything: setters store their argument as given,
 * getters return the stored value or reference, and each toString prints its own fields and calls
 * the nested beans' toString, so printing the top object prints the whole tree.
 */
package com.ralmetec.shopone.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and every field
 * starts at its Java default: false, 0, 0.0 or null. Every class in the tree implements
 * Serializable, which Java serialization needs because a non-serializable object in any field
 * fails with NotSerializableException. No serialVersionUID is declared, so Java derives one from
 * the class structure. Adding or removing a field changes that value, and instances serialized
 * before the change then fail to read back with InvalidClassException.
 */
public class GetMallNewOrderListBean implements Serializable {

    /**
     * A primitive boolean, so a result whose flag was never set reads as false, the same as one
     * explicitly marked unsuccessful.
     */
    private boolean IsSuccess;
    /**
     * Stays null until setData is called. A chain such as getData().getList() on a result whose
     * Data was never set throws NullPointerException, so readers must check getData() for null
     * first.
     */
    private DataBean Data;
    private String RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * Reads as 0 when never set, so an explicit 0 cannot be told apart from an absent code by this
     * field alone.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * A double that defaults to 0.0. toString prints it through Double.toString, so a stored value
     * of 3 appears as "Times=3.0".
     */
    private double Times;
    private String RemoteIp;

    /**
     * Builds the text by plain concatenation. String fields are wrapped in single quotes and
     * numbers and booleans are not, and a null String prints as the literal four letters. For
     * example, an empty result prints "IsSuccess=false, Data=null, RedirectUrl='null', ..." up to
     * "RemoteIp='null'}". A non-null Data is expanded through DataBean.toString, which in turn
     * expands every order and item below it, so the output grows with the whole tree.
     */
    @Override
    public String toString() {
        // The labels are hand-written string literals. Renaming a field does not change its label
        // here unless the literal is edited as well.
        return "GetMallNewOrderListBean{" +
                "IsSuccess=" + IsSuccess +
                ", Data=" + Data +
                ", RedirectUrl='" + RedirectUrl + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", ErrorCode=" + ErrorCode +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", Times=" + Times +
                ", RemoteIp='" + RemoteIp + '\'' +
                '}';
    }

    /**
     * The "is" prefix plus the property name IsSuccess is the JavaBean form for a boolean getter,
     * which is why the prefix appears twice.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Stores the flag as given. Nothing else in the object changes with it; ErrorCode and ErrorMsg
     * keep whatever values they had before.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * are visible in this result, and null comes back if no data was set.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the reference only. The previously held DataBean is not cleared or altered and
     * stays valid for anyone still holding it.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns the string exactly as stored. It is not checked or resolved in any way.
     */
    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    /**
     * StartTime and EndTime are kept as raw strings. This class never parses or compares them, so
     * any format check or ordering of the two belongs to the code that reads them.
     */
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

    /**
     * Returns 0 for a result where no code was ever set.
     */
    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    /**
     * May return null, because only setErrorMsg assigns this field.
     */
    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Returns the stored double unchanged, with no unit conversion.
     */
    public double getTimes() {
        return Times;
    }

    public void setTimes(double Times) {
        this.Times = Times;
    }

    /**
     * The address is held as an uninterpreted string.
     */
    public String getRemoteIp() {
        return RemoteIp;
    }

    public void setRemoteIp(String RemoteIp) {
        this.RemoteIp = RemoteIp;
    }

    /**
     * A static nested class, so it carries no hidden reference to an outer
     * GetMallNewOrderListBean. It can be created, passed around and serialized on its own with its
     * implicit no-argument constructor.
     */
    public static class DataBean implements Serializable {

        /**
         * The six paging integers are independent fields and all default to 0. Nothing keeps them
         * consistent: setting PageSize to 10 and TotalItemCount to 25 leaves TotalPageCount at 0
         * until it is set separately.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * The field is named List while its type is java.util.List. Java decides from context
         * whether a name is a type or a variable, so both uses compile, but anyone renaming either
         * one must keep them apart. To be serialized with the bean, the list object placed here
         * must itself be serializable; ArrayList is, for example.
         */
        private List<ListBean> List;

        /**
         * Returns the stored index as given. Whether it counts from 0 or 1 is not decided by
         * anything in this class.
         */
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

        /**
         * Returns whatever page size was set, 0 by default. A caller dividing by it must guard
         * against that 0.
         */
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

        /**
         * Reads as 0 when unset, the same as a genuinely empty result.
         */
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
         * Returns the stored list reference, or null if none was set, so callers iterating it need
         * a null check. Adding or removing entries through the returned list changes this bean's
         * contents directly.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Keeps the caller's list object rather than a copy. Later changes the caller makes to
         * that list show up here and in toString.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * The List part is printed by the list's own toString. For a standard list that is square
         * brackets around each ListBean's toString separated by ", ", so an empty list prints
         * "List=[]" and an unset one prints "List=null".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "CurrentPageIndex=" + CurrentPageIndex +
                    ", EndItemIndex=" + EndItemIndex +
                    ", PageSize=" + PageSize +
                    ", StartItemIndex=" + StartItemIndex +
                    ", TotalItemCount=" + TotalItemCount +
                    ", TotalPageCount=" + TotalPageCount +
                    ", List=" + List +
                    '}';
        }

        /**
         * One entry of the list. It holds AccepterName, AccepterTel and AddrInfo at this level and
         * also inside AddrJson, plus the same three names again on each GoodsJsonBean. Each copy
         * is a separate field, and setting one never updates the others.
         */
        public static class ListBean implements Serializable {

            private String AccepterName;
            private String AccepterTel;
            private String AddrInfo;
            private String CreateTime;
            /**
             * Both nested objects stay null unless set, so a getter chain such as
             * getExpressJson().getLogisticsName() needs a null check.
             */
            private ExpressJsonBean ExpressJson;
            private AddrJsonBean AddrJson;
            private String OID;
            /**
             * Money amounts here are doubles, so arithmetic on them follows binary rounding. For
             * example, adding 0.1 and 0.2 gives 0.30000000000000004, and totals built by summing
             * these values may need rounding before display.
             */
            private double OrderCash;
            private String OrderCode;
            /**
             * Status holds a number and StatusName a text form. They are stored separately, so
             * changing one leaves the other as it was.
             */
            private int Status;
            private String StatusName;
            private String PayTime;
            private String SendTime;
            private String ReceiveTime;
            private String ReturnTime;
            private double OrderFare;
            /**
             * Like Status, each numeric status here has a parallel name string that is set on its
             * own and never derived from the number.
             */
            private int AppraiseStatus;
            private String AppraiseStatusName;
            private int RefundStatus;
            private String RefundStatusName;
            /**
             * Items of this entry, null until set. Like the other list fields, it is stored by
             * reference.
             */
            private List<GoodsJsonBean> GoodsJson;

            /**
             * A plain getter. Returns null when nothing was set.
             */
            public String getAccepterName() {
                return AccepterName;
            }

            public void setAccepterName(String AccepterName) {
                this.AccepterName = AccepterName;
            }

            public String getAccepterTel() {
                return AccepterTel;
            }

            public void setAccepterTel(String AccepterTel) {
                this.AccepterTel = AccepterTel;
            }

            public String getAddrInfo() {
                return AddrInfo;
            }

            public void setAddrInfo(String AddrInfo) {
                this.AddrInfo = AddrInfo;
            }

            /**
             * The time values in this class are raw strings that are returned as stored, with no
             * date parsing.
             */
            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Returns the nested object itself. Changing its fields changes what this entry
             * reports and prints.
             */
            public ExpressJsonBean getExpressJson() {
                return ExpressJson;
            }

            public void setExpressJson(ExpressJsonBean ExpressJson) {
                this.ExpressJson = ExpressJson;
            }

            public AddrJsonBean getAddrJson() {
                return AddrJson;
            }

            public void setAddrJson(AddrJsonBean AddrJson) {
                this.AddrJson = AddrJson;
            }

            /**
             * OID is a String and is independent of the OID fields inside AddrJson and the goods
             * beans, even though they share a name.
             */
            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            /**
             * Returns the stored double. A value set as 10 reads back as 10.0.
             */
            public double getOrderCash() {
                return OrderCash;
            }

            public void setOrderCash(double OrderCash) {
                this.OrderCash = OrderCash;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public void setOrderCode(String OrderCode) {
                this.OrderCode = OrderCode;
            }

            /**
             * Defaults to 0 if never set, so 0 is also what an entry with a missing status
             * reports.
             */
            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public String getSendTime() {
                return SendTime;
            }

            public void setSendTime(String SendTime) {
                this.SendTime = SendTime;
            }

            public String getReceiveTime() {
                return ReceiveTime;
            }

            public void setReceiveTime(String ReceiveTime) {
                this.ReceiveTime = ReceiveTime;
            }

            public String getReturnTime() {
                return ReturnTime;
            }

            public void setReturnTime(String ReturnTime) {
                this.ReturnTime = ReturnTime;
            }

            /**
             * OrderFare is stored on its own and is not derived from any item's Fare or TotalFare.
             */
            public double getOrderFare() {
                return OrderFare;
            }

            public void setOrderFare(double OrderFare) {
                this.OrderFare = OrderFare;
            }

            public int getAppraiseStatus() {
                return AppraiseStatus;
            }

            public void setAppraiseStatus(int AppraiseStatus) {
                this.AppraiseStatus = AppraiseStatus;
            }

            public String getAppraiseStatusName() {
                return AppraiseStatusName;
            }

            public void setAppraiseStatusName(String AppraiseStatusName) {
                this.AppraiseStatusName = AppraiseStatusName;
            }

            /**
             * A separate integer from Status. Setting a refund status does not change Status or
             * StatusName.
             */
            public int getRefundStatus() {
                return RefundStatus;
            }

            public void setRefundStatus(int RefundStatus) {
                this.RefundStatus = RefundStatus;
            }

            public String getRefundStatusName() {
                return RefundStatusName;
            }

            public void setRefundStatusName(String RefundStatusName) {
                this.RefundStatusName = RefundStatusName;
            }

            /**
             * Returns the stored item list or null. Callers iterating it must handle the null
             * case.
             */
            public List<GoodsJsonBean> getGoodsJson() {
                return GoodsJson;
            }

            public void setGoodsJson(List<GoodsJsonBean> GoodsJson) {
                this.GoodsJson = GoodsJson;
            }

            /**
             * Expands ExpressJson, AddrJson and every GoodsJson item inline through their own
             * toString methods, so one entry's text includes the full goods and specs data of all
             * its items.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "AccepterName='" + AccepterName + '\'' +
                        ", AccepterTel='" + AccepterTel + '\'' +
                        ", AddrInfo='" + AddrInfo + '\'' +
                        ", CreateTime='" + CreateTime + '\'' +
                        ", ExpressJson=" + ExpressJson +
                        ", AddrJson=" + AddrJson +
                        ", OID='" + OID + '\'' +
                        ", OrderCash=" + OrderCash +
                        ", OrderCode='" + OrderCode + '\'' +
                        ", Status=" + Status +
                        ", StatusName='" + StatusName + '\'' +
                        ", PayTime='" + PayTime + '\'' +
                        ", SendTime='" + SendTime + '\'' +
                        ", ReceiveTime='" + ReceiveTime + '\'' +
                        ", ReturnTime='" + ReturnTime + '\'' +
                        ", OrderFare=" + OrderFare +
                        ", AppraiseStatus=" + AppraiseStatus +
                        ", AppraiseStatusName='" + AppraiseStatusName + '\'' +
                        ", RefundStatus=" + RefundStatus +
                        ", RefundStatusName='" + RefundStatusName + '\'' +
                        ", GoodsJson=" + GoodsJson +
                        '}';
            }

            /**
             * Holds two strings and nothing else. A fresh instance prints as
             * "ExpressJsonBean{LogisticsName='null', LogisticsCode='null'}".
             */
            public static class ExpressJsonBean implements Serializable {

                private String LogisticsName;
                private String LogisticsCode;

                /**
                 * Returns the name string as stored, null until set.
                 */
                public String getLogisticsName() {
                    return LogisticsName;
                }

                public void setLogisticsName(String LogisticsName) {
                    this.LogisticsName = LogisticsName;
                }

                /**
                 * This code string is separate from the LogisticsCode field on GoodsJsonBean; the
                 * two are never linked.
                 */
                public String getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(String LogisticsCode) {
                    this.LogisticsCode = LogisticsCode;
                }

                /**
                 * Wraps both strings in single quotes, so an empty string prints as '' and a null
                 * one as 'null', which lets the two cases be told apart in logs.
                 */
                @Override
                public String toString() {
                    return "ExpressJsonBean{" +
                            "LogisticsName='" + LogisticsName + '\'' +
                            ", LogisticsCode='" + LogisticsCode + '\'' +
                            '}';
                }
            }

            /**
             * A flat set of strings, numbers and one boolean with no nested objects. Its fields
             * are filled independently of the recipient fields on the enclosing ListBean.
             */
            public static class AddrJsonBean implements Serializable {

                private String CreateTime;
                private String CreateUserOID;
                private String CreateUserName;
                private String ModifyTime;
                private String ModifyUserOID;
                private String ModifyUserName;
                /**
                 * Defaults to false, so an address whose flag was never set reads as not deleted.
                 */
                private boolean IsDeleted;
                /**
                 * ID is an int and OID a String. Both are stored separately and nothing ties one
                 * to the other.
                 */
                private int ID;
                private String OID;
                private String MemberOID;
                private String AccepterName;
                private String AccepterTel;
                /**
                 * Province, City, County and Street are kept as separate strings, and AddrInfo is
                 * another independent string. None of them is assembled from the others here.
                 */
                private String Province;
                private String City;
                private String County;
                private String Street;
                private String AddrInfo;
                /**
                 * An int rather than a boolean, so any integer can be stored and getIsDefault
                 * returns it unchanged. Code testing it must choose which values count as true.
                 */
                private int IsDefault;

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
                 * The is-prefixed getter for the boolean property IsDeleted.
                 */
                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                /**
                 * Returns 0 when no ID was set.
                 */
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

                public String getMemberOID() {
                    return MemberOID;
                }

                public void setMemberOID(String MemberOID) {
                    this.MemberOID = MemberOID;
                }

                /**
                 * Returns this address's own copy of the name, which may differ from the enclosing
                 * ListBean's AccepterName.
                 */
                public String getAccepterName() {
                    return AccepterName;
                }

                public void setAccepterName(String AccepterName) {
                    this.AccepterName = AccepterName;
                }

                public String getAccepterTel() {
                    return AccepterTel;
                }

                public void setAccepterTel(String AccepterTel) {
                    this.AccepterTel = AccepterTel;
                }

                public String getProvince() {
                    return Province;
                }

                public void setProvince(String Province) {
                    this.Province = Province;
                }

                public String getCity() {
                    return City;
                }

                public void setCity(String City) {
                    this.City = City;
                }

                public String getCounty() {
                    return County;
                }

                public void setCounty(String County) {
                    this.County = County;
                }

                public String getStreet() {
                    return Street;
                }

                public void setStreet(String Street) {
                    this.Street = Street;
                }

                /**
                 * AddrInfo is stored as given and is not rebuilt from Province, City, County and
                 * Street.
                 */
                public String getAddrInfo() {
                    return AddrInfo;
                }

                public void setAddrInfo(String AddrInfo) {
                    this.AddrInfo = AddrInfo;
                }

                /**
                 * Returns the raw int, not a boolean, so for example a stored 2 comes back as 2.
                 */
                public int getIsDefault() {
                    return IsDefault;
                }

                public void setIsDefault(int IsDefault) {
                    this.IsDefault = IsDefault;
                }

                /**
                 * Prints the booleans and ints bare and every String in single quotes, in
                 * declaration order.
                 */
                @Override
                public String toString() {
                    return "AddrJsonBean{" +
                            "CreateTime='" + CreateTime + '\'' +
                            ", CreateUserOID='" + CreateUserOID + '\'' +
                            ", CreateUserName='" + CreateUserName + '\'' +
                            ", ModifyTime='" + ModifyTime + '\'' +
                            ", ModifyUserOID='" + ModifyUserOID + '\'' +
                            ", ModifyUserName='" + ModifyUserName + '\'' +
                            ", IsDeleted=" + IsDeleted +
                            ", ID=" + ID +
                            ", OID='" + OID + '\'' +
                            ", MemberOID='" + MemberOID + '\'' +
                            ", AccepterName='" + AccepterName + '\'' +
                            ", AccepterTel='" + AccepterTel + '\'' +
                            ", Province='" + Province + '\'' +
                            ", City='" + City + '\'' +
                            ", County='" + County + '\'' +
                            ", Street='" + Street + '\'' +
                            ", AddrInfo='" + AddrInfo + '\'' +
                            ", IsDefault=" + IsDefault +
                            '}';
                }
            }

            /**
             * One line item of an entry. It holds a nested GoodsBean and SpecsBean alongside its
             * own price, fare, status, refund, logistics and recipient fields. Every field is set
             * and read independently.
             */
            public static class GoodsJsonBean implements Serializable {

                /**
                 * The lower-case field name gives the accessor pair getGoods/setGoods, so the
                 * JavaBean property is "goods", and toString also labels it "goods".
                 */
                private GoodsBean goods;
                /**
                 * The item count defaults to 0.
                 */
                private int GoodsNumber;
                private SpecsBean Specs;
                /**
                 * Price, Fare, PurchasePrice and the three Total fields are all stored values. No
                 * method multiplies by GoodsNumber, so setting Price to 2.5 and GoodsNumber to 4
                 * leaves TotalPrice at 0.0 until setTotalPrice is called.
                 */
                private double Price;
                private double Fare;
                private double PurchasePrice;
                private String SpecsOID;
                private String SupplierOID;
                private String SupplierName;
                /**
                 * Item-level status, kept apart from the enclosing ListBean's Status. Changing one
                 * does not touch the other.
                 */
                private int Status;
                private String StatusName;
                private int RefundType;
                private String RefundTypeName;
                private String RefundTime;
                private String Reasons;
                private String Remark;
                private String Voucher;
                /**
                 * Two pairs of logistics fields are kept side by side, and both are separate from
                 * the enclosing entry's ExpressJsonBean. Each is set only through its own setter.
                 */
                private String LogisticsCompany;
                private String LogisticsCode;
                private String ShopLogisticsCompany;
                private String ShopLogisticsCode;
                private String Note;
                private String AccepterName;
                private String AccepterTel;
                private String AddrInfo;
                private double TotalPrice;
                private double TotalFare;
                private double TotalPurchasePrice;

                /**
                 * May return null. A chain such as getGoods().getName() needs a check first.
                 */
                public GoodsBean getGoods() {
                    return goods;
                }

                public void setGoods(GoodsBean goods) {
                    this.goods = goods;
                }

                public int getGoodsNumber() {
                    return GoodsNumber;
                }

                public void setGoodsNumber(int GoodsNumber) {
                    this.GoodsNumber = GoodsNumber;
                }

                /**
                 * Returns the nested SpecsBean itself, or null if none was set.
                 */
                public SpecsBean getSpecs() {
                    return Specs;
                }

                public void setSpecs(SpecsBean Specs) {
                    this.Specs = Specs;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public double getFare() {
                    return Fare;
                }

                public void setFare(double Fare) {
                    this.Fare = Fare;
                }

                public double getPurchasePrice() {
                    return PurchasePrice;
                }

                public void setPurchasePrice(double PurchasePrice) {
                    this.PurchasePrice = PurchasePrice;
                }

                /**
                 * This id string is stored independently of the nested SpecsBean's OID. Setting
                 * one does not change the other.
                 */
                public String getSpecsOID() {
                    return SpecsOID;
                }

                public void setSpecsOID(String SpecsOID) {
                    this.SpecsOID = SpecsOID;
                }

                public String getSupplierOID() {
                    return SupplierOID;
                }

                public void setSupplierOID(String SupplierOID) {
                    this.SupplierOID = SupplierOID;
                }

                public String getSupplierName() {
                    return SupplierName;
                }

                public void setSupplierName(String SupplierName) {
                    this.SupplierName = SupplierName;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public String getStatusName() {
                    return StatusName;
                }

                public void setStatusName(String StatusName) {
                    this.StatusName = StatusName;
                }

                public int getRefundType() {
                    return RefundType;
                }

                public void setRefundType(int RefundType) {
                    this.RefundType = RefundType;
                }

                public String getRefundTypeName() {
                    return RefundTypeName;
                }

                public void setRefundTypeName(String RefundTypeName) {
                    this.RefundTypeName = RefundTypeName;
                }

                /**
                 * A raw string like the other time fields, returned as stored.
                 */
                public String getRefundTime() {
                    return RefundTime;
                }

                public void setRefundTime(String RefundTime) {
                    this.RefundTime = RefundTime;
                }

                public String getReasons() {
                    return Reasons;
                }

                public void setReasons(String Reasons) {
                    this.Reasons = Reasons;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }

                public String getVoucher() {
                    return Voucher;
                }

                public void setVoucher(String Voucher) {
                    this.Voucher = Voucher;
                }

                public String getLogisticsCompany() {
                    return LogisticsCompany;
                }

                public void setLogisticsCompany(String LogisticsCompany) {
                    this.LogisticsCompany = LogisticsCompany;
                }

                public String getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(String LogisticsCode) {
                    this.LogisticsCode = LogisticsCode;
                }

                public String getShopLogisticsCompany() {
                    return ShopLogisticsCompany;
                }

                public void setShopLogisticsCompany(String ShopLogisticsCompany) {
                    this.ShopLogisticsCompany = ShopLogisticsCompany;
                }

                public String getShopLogisticsCode() {
                    return ShopLogisticsCode;
                }

                public void setShopLogisticsCode(String ShopLogisticsCode) {
                    this.ShopLogisticsCode = ShopLogisticsCode;
                }

                public String getNote() {
                    return Note;
                }

                public void setNote(String Note) {
                    this.Note = Note;
                }

                public String getAccepterName() {
                    return AccepterName;
                }

                public void setAccepterName(String AccepterName) {
                    this.AccepterName = AccepterName;
                }

                public String getAccepterTel() {
                    return AccepterTel;
                }

                public void setAccepterTel(String AccepterTel) {
                    this.AccepterTel = AccepterTel;
                }

                public String getAddrInfo() {
                    return AddrInfo;
                }

                public void setAddrInfo(String AddrInfo) {
                    this.AddrInfo = AddrInfo;
                }

                /**
                 * Returns the stored total. Whatever produced this bean decides its value; it is
                 * not computed here from Price and GoodsNumber.
                 */
                public double getTotalPrice() {
                    return TotalPrice;
                }

                public void setTotalPrice(double TotalPrice) {
                    this.TotalPrice = TotalPrice;
                }

                public double getTotalFare() {
                    return TotalFare;
                }

                public void setTotalFare(double TotalFare) {
                    this.TotalFare = TotalFare;
                }

                public double getTotalPurchasePrice() {
                    return TotalPurchasePrice;
                }

                public void setTotalPurchasePrice(double TotalPurchasePrice) {
                    this.TotalPurchasePrice = TotalPurchasePrice;
                }

                /**
                 * Recurses into goods and Specs through their toString, so a single item's text
                 * includes every field of both nested beans that their own toString prints.
                 */
                @Override
                public String toString() {
                    return "GoodsJsonBean{" +
                            "goods=" + goods +
                            ", GoodsNumber=" + GoodsNumber +
                            ", Specs=" + Specs +
                            ", Price=" + Price +
                            ", Fare=" + Fare +
                            ", PurchasePrice=" + PurchasePrice +
                            ", SpecsOID='" + SpecsOID + '\'' +
                            ", SupplierOID='" + SupplierOID + '\'' +
                            ", SupplierName='" + SupplierName + '\'' +
                            ", Status=" + Status +
                            ", StatusName='" + StatusName + '\'' +
                            ", RefundType=" + RefundType +
                            ", RefundTypeName='" + RefundTypeName + '\'' +
                            ", RefundTime='" + RefundTime + '\'' +
                            ", Reasons='" + Reasons + '\'' +
                            ", Remark='" + Remark + '\'' +
                            ", Voucher='" + Voucher + '\'' +
                            ", LogisticsCompany='" + LogisticsCompany + '\'' +
                            ", LogisticsCode='" + LogisticsCode + '\'' +
                            ", ShopLogisticsCompany='" + ShopLogisticsCompany + '\'' +
                            ", ShopLogisticsCode='" + ShopLogisticsCode + '\'' +
                            ", Note='" + Note + '\'' +
                            ", AccepterName='" + AccepterName + '\'' +
                            ", AccepterTel='" + AccepterTel + '\'' +
                            ", AddrInfo='" + AddrInfo + '\'' +
                            ", TotalPrice=" + TotalPrice +
                            ", TotalFare=" + TotalFare +
                            ", TotalPurchasePrice=" + TotalPurchasePrice +
                            '}';
                }

                /**
                 * The goods data nested in a line item. Like the other beans, it only stores and
                 * returns values, with no derived fields.
                 */
                public static class GoodsBean implements Serializable {

                    private String CreateTime;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private boolean IsDeleted;
                    private int ID;
                    private String OID;
                    private String TypeOID;
                    private String Type1OID;
                    private String Name;
                    private String Summary;
                    private String Img;
                    private String RotationImgs;
                    private int Status;
                    private String StatusName;
                    private int StockCount;
                    private int SaleCount;
                    private double PurchasePrice;
                    private double MarketPrice;

                    /**
                     * A plain String held with its getter and setter and not used by any other
                     * method in this class.
                     */
                    private String XJ;

                    public String getXJ() {
                        return XJ;
                    }

                    public void setXJ(String XJ) {
                        this.XJ = XJ;
                    }

                    /**
                     * Returns the stored string or null. The field it reads is declared below this
                     * accessor, which Java allows because a method may use any field of its class
                     * regardless of position.
                     */
                    public String getPJContent() {
                        return PJContent;
                    }

                    public void setPJContent(String PJContent) {
                        this.PJContent = PJContent;
                    }

                    /**
                     * Declared after its accessors. The position has no effect on how the getter
                     * and setter work.
                     */
                    private String PJContent;

                    private double Price;
                    private double MaxPrice;
                    private String Unit;
                    private double Weight;
                    private String SupplierOID;
                    private String SupplierName;
                    private double Fare;
                    /**
                     * DeductionRatio is a double that is stored without any range check.
                     */
                    private double DeductionRatio;
                    private int BrandID;
                    private int GoodsType;
                    private int GroupMembers;
                    private int CloseSpell;
                    /**
                     * These lower-case fields give the properties startTime and endTime through
                     * getStartTime/getEndTime. They belong to this class only and are unrelated to
                     * the top-level StartTime and EndTime.
                     */
                    private String startTime;
                    private String endTime;
                    /**
                     * RotationImgs as a String and the two list fields are three separate values.
                     * Setting any one of them leaves the other two untouched.
                     */
                    private List<String> _RotationImgsList;
                    private List<String> RotationImgsList;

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

                    public String getTypeOID() {
                        return TypeOID;
                    }

                    public void setTypeOID(String TypeOID) {
                        this.TypeOID = TypeOID;
                    }

                    public String getType1OID() {
                        return Type1OID;
                    }

                    public void setType1OID(String Type1OID) {
                        this.Type1OID = Type1OID;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getSummary() {
                        return Summary;
                    }

                    public void setSummary(String Summary) {
                        this.Summary = Summary;
                    }

                    public String getImg() {
                        return Img;
                    }

                    public void setImg(String Img) {
                        this.Img = Img;
                    }

                    public String getRotationImgs() {
                        return RotationImgs;
                    }

                    public void setRotationImgs(String RotationImgs) {
                        this.RotationImgs = RotationImgs;
                    }

                    public int getStatus() {
                        return Status;
                    }

                    public void setStatus(int Status) {
                        this.Status = Status;
                    }

                    public String getStatusName() {
                        return StatusName;
                    }

                    public void setStatusName(String StatusName) {
                        this.StatusName = StatusName;
                    }

                    /**
                     * StockCount and SaleCount are independent ints. Neither is adjusted when the
                     * other changes.
                     */
                    public int getStockCount() {
                        return StockCount;
                    }

                    public void setStockCount(int StockCount) {
                        this.StockCount = StockCount;
                    }

                    public int getSaleCount() {
                        return SaleCount;
                    }

                    public void setSaleCount(int SaleCount) {
                        this.SaleCount = SaleCount;
                    }

                    public double getPurchasePrice() {
                        return PurchasePrice;
                    }

                    public void setPurchasePrice(double PurchasePrice) {
                        this.PurchasePrice = PurchasePrice;
                    }

                    public double getMarketPrice() {
                        return MarketPrice;
                    }

                    public void setMarketPrice(double MarketPrice) {
                        this.MarketPrice = MarketPrice;
                    }

                    public double getPrice() {
                        return Price;
                    }

                    public void setPrice(double Price) {
                        this.Price = Price;
                    }

                    public double getMaxPrice() {
                        return MaxPrice;
                    }

                    public void setMaxPrice(double MaxPrice) {
                        this.MaxPrice = MaxPrice;
                    }

                    public String getUnit() {
                        return Unit;
                    }

                    public void setUnit(String Unit) {
                        this.Unit = Unit;
                    }

                    public double getWeight() {
                        return Weight;
                    }

                    public void setWeight(double Weight) {
                        this.Weight = Weight;
                    }

                    public String getSupplierOID() {
                        return SupplierOID;
                    }

                    public void setSupplierOID(String SupplierOID) {
                        this.SupplierOID = SupplierOID;
                    }

                    public String getSupplierName() {
                        return SupplierName;
                    }

                    public void setSupplierName(String SupplierName) {
                        this.SupplierName = SupplierName;
                    }

                    public double getFare() {
                        return Fare;
                    }

                    public void setFare(double Fare) {
                        this.Fare = Fare;
                    }

                    public double getDeductionRatio() {
                        return DeductionRatio;
                    }

                    public void setDeductionRatio(double DeductionRatio) {
                        this.DeductionRatio = DeductionRatio;
                    }

                    public int getBrandID() {
                        return BrandID;
                    }

                    public void setBrandID(int BrandID) {
                        this.BrandID = BrandID;
                    }

                    public int getGoodsType() {
                        return GoodsType;
                    }

                    public void setGoodsType(int GoodsType) {
                        this.GoodsType = GoodsType;
                    }

                    public int getGroupMembers() {
                        return GroupMembers;
                    }

                    public void setGroupMembers(int GroupMembers) {
                        this.GroupMembers = GroupMembers;
                    }

                    public int getCloseSpell() {
                        return CloseSpell;
                    }

                    public void setCloseSpell(int CloseSpell) {
                        this.CloseSpell = CloseSpell;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    /**
                     * The underscore in the field name carries into the accessor names, so the
                     * property is "_RotationImgsList".
                     */
                    public List<String> get_RotationImgsList() {
                        return _RotationImgsList;
                    }

                    public void set_RotationImgsList(List<String> _RotationImgsList) {
                        this._RotationImgsList = _RotationImgsList;
                    }

                    /**
                     * Returns the stored list reference, or null if none was set.
                     */
                    public List<String> getRotationImgsList() {
                        return RotationImgsList;
                    }

                    public void setRotationImgsList(List<String> RotationImgsList) {
                        this.RotationImgsList = RotationImgsList;
                    }


                    /**
                     * Lists the fields mostly in declaration order, with the two image lists
                     * printed through their own toString.
                     */
                    @Override
                    public String toString() {
                        return "GoodsBean{" +
                                "CreateTime='" + CreateTime + '\'' +
                                ", CreateUserOID='" + CreateUserOID + '\'' +
                                ", CreateUserName='" + CreateUserName + '\'' +
                                ", IsDeleted=" + IsDeleted +
                                ", ID=" + ID +
                                ", OID='" + OID + '\'' +
                                ", TypeOID='" + TypeOID + '\'' +
                                ", Type1OID='" + Type1OID + '\'' +
                                ", Name='" + Name + '\'' +
                                ", Summary='" + Summary + '\'' +
                                ", Img='" + Img + '\'' +
                                ", RotationImgs='" + RotationImgs + '\'' +
                                ", Status=" + Status +
                                ", StatusName='" + StatusName + '\'' +
                                ", StockCount=" + StockCount +
                                ", SaleCount=" + SaleCount +
                                ", PurchasePrice=" + PurchasePrice +
                                ", MarketPrice=" + MarketPrice +
                                ", Price=" + Price +
                                ", MaxPrice=" + MaxPrice +
                                ", Unit='" + Unit + '\'' +
                                ", Weight=" + Weight +
                                ", SupplierOID='" + SupplierOID + '\'' +
                                ", SupplierName='" + SupplierName + '\'' +
                                ", Fare=" + Fare +
                                ", DeductionRatio=" + DeductionRatio +
                                ", BrandID=" + BrandID +
                                ", GoodsType=" + GoodsType +
                                ", GroupMembers=" + GroupMembers +
                                ", CloseSpell=" + CloseSpell +
                                ", startTime='" + startTime + '\'' +
                                ", endTime='" + endTime + '\'' +
                                ", _RotationImgsList=" + _RotationImgsList +
                                ", RotationImgsList=" + RotationImgsList +
                                '}';

                    }
                }

                /**
                 * The spec details nested in a line item. It has its own Price, Fare,
                 * PurchasePrice and MarketPrice, which are separate from the same-named fields on
                 * GoodsBean and GoodsJsonBean.
                 */
                public static class SpecsBean implements Serializable {

                    private String CreateTime;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private boolean IsDeleted;
                    private int ID;
                    private String OID;
                    /**
                     * GoodsOID is a string that is not checked against the OID of any GoodsBean in
                     * the tree.
                     */
                    private String GoodsOID;
                    /**
                     * These attribute strings are kept as raw text. Nothing here splits or parses
                     * them.
                     */
                    private String AttrValues;
                    private String AttrValuesSort;
                    private String AttrNames;
                    private double PurchasePrice;
                    private double MarketPrice;
                    private double Price;
                    /**
                     * Stock defaults to 0 and is independent of GoodsBean.StockCount.
                     */
                    private int Stock;
                    private String FullName;
                    /**
                     * Despite holding structured text, AttrJson is a plain String here and is
                     * returned exactly as stored, without parsing.
                     */
                    private String AttrJson;
                    /**
                     * Sort is a String, so any ordering by it compares text: "10" comes before "9"
                     * under String.compareTo because '1' sorts before '9'.
                     */
                    private String Sort;
                    private String ImgUrl;
                    private double Fare;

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

                    public String getGoodsOID() {
                        return GoodsOID;
                    }

                    public void setGoodsOID(String GoodsOID) {
                        this.GoodsOID = GoodsOID;
                    }

                    public String getAttrValues() {
                        return AttrValues;
                    }

                    public void setAttrValues(String AttrValues) {
                        this.AttrValues = AttrValues;
                    }

                    public String getAttrValuesSort() {
                        return AttrValuesSort;
                    }

                    public void setAttrValuesSort(String AttrValuesSort) {
                        this.AttrValuesSort = AttrValuesSort;
                    }

                    public String getAttrNames() {
                        return AttrNames;
                    }

                    public void setAttrNames(String AttrNames) {
                        this.AttrNames = AttrNames;
                    }

                    public double getPurchasePrice() {
                        return PurchasePrice;
                    }

                    public void setPurchasePrice(double PurchasePrice) {
                        this.PurchasePrice = PurchasePrice;
                    }

                    public double getMarketPrice() {
                        return MarketPrice;
                    }

                    public void setMarketPrice(double MarketPrice) {
                        this.MarketPrice = MarketPrice;
                    }

                    public double getPrice() {
                        return Price;
                    }

                    public void setPrice(double Price) {
                        this.Price = Price;
                    }

                    public int getStock() {
                        return Stock;
                    }

                    public void setStock(int Stock) {
                        this.Stock = Stock;
                    }

                    public String getFullName() {
                        return FullName;
                    }

                    public void setFullName(String FullName) {
                        this.FullName = FullName;
                    }

                    public String getAttrJson() {
                        return AttrJson;
                    }

                    public void setAttrJson(String AttrJson) {
                        this.AttrJson = AttrJson;
                    }

                    public String getSort() {
                        return Sort;
                    }

                    public void setSort(String Sort) {
                        this.Sort = Sort;
                    }

                    /**
                     * Returns the stored string, or null if none was set.
                     */
                    public String getImgUrl() {
                        return ImgUrl;
                    }

                    public void setImgUrl(String ImgUrl) {
                        this.ImgUrl = ImgUrl;
                    }

                    public double getFare() {
                        return Fare;
                    }

                    public void setFare(double Fare) {
                        this.Fare = Fare;
                    }

                    /**
                     * Prints the fields in declaration order, with Strings in single quotes and
                     * numbers and booleans bare. Doubles print through Double.toString, so a Price
                     * set to 5 appears as "Price=5.0".
                     */
                    @Override
                    public String toString() {
                        return "SpecsBean{" +
                                "CreateTime='" + CreateTime + '\'' +
                                ", CreateUserOID='" + CreateUserOID + '\'' +
                                ", CreateUserName='" + CreateUserName + '\'' +
                                ", IsDeleted=" + IsDeleted +
                                ", ID=" + ID +
                                ", OID='" + OID + '\'' +
                                ", GoodsOID='" + GoodsOID + '\'' +
                                ", AttrValues='" + AttrValues + '\'' +
                                ", AttrValuesSort='" + AttrValuesSort + '\'' +
                                ", AttrNames='" + AttrNames + '\'' +
                                ", PurchasePrice=" + PurchasePrice +
                                ", MarketPrice=" + MarketPrice +
                                ", Price=" + Price +
                                ", Stock=" + Stock +
                                ", FullName='" + FullName + '\'' +
                                ", AttrJson='" + AttrJson + '\'' +
                                ", Sort='" + Sort + '\'' +
                                ", ImgUrl='" + ImgUrl + '\'' +
                                ", Fare=" + Fare +
                                '}';
                    }
                }
            }
        }
    }
}
