/*
 * Holds one order-detail result as a tree of plain mutable holders. The outer object carries a
 * success flag, an error code and message, timing strings and a Data branch. Data's Order holds
 * the order header, an express record, an address record and a list of goods lines, and each line
 * holds a spec record and a goods record. Each class is a static nested class built with its
 * implicit no-argument constructor, and its accessors read or write a private field directly, with
 * no checks or derived values. Nothing is filled in by default, and values repeated at several
 * levels are separate fields that this code never copies or reconciles.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Top of the tree. Only Data leads further down; every other field is a flat value. Because no
 * constructor is declared, new instances start with IsSuccess false, ErrorCode 0, Times 0.0 and
 * every reference null.
 */
public class GetOrdeInfoBean {

    /**
     * A boolean that was never set reads false, so a fresh bean looks like a failed result until
     * the flag is assigned.
     */
    private boolean IsSuccess;
    /**
     * Only entry to the order. It stays null until setData is called, so every walk down the tree
     * must test it first.
     */
    private DataBean Data;
    private String RedirectUrl;
    private String StartTime;
    private String EndTime;
    /**
     * Held apart from IsSuccess and ErrorMsg; nothing here keeps the three consistent. An unset
     * code reads 0, which can't be told apart from a stored 0.
     */
    private int ErrorCode;
    private String ErrorMsg;
    /**
     * Stored as given; nothing here computes it from StartTime and EndTime, which are kept as
     * plain strings and never parsed.
     */
    private double Times;
    private String RemoteIp;

    /**
     * The boolean field is named IsSuccess, so the is-prefixed accessor ends up as isIsSuccess.
     * Renaming the field alone leaves this method name, and every caller of it, unchanged.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Plain assignment; the parameter shadows the field, which is why this. is needed. Without it
     * the line would assign the parameter to itself and leave the field untouched.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean show up in this object.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Keeps the caller's instance. Later changes to that instance are visible here, and passing
     * null clears the branch.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String RedirectUrl) {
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

    /**
     * Returns the raw int. This code gives no meaning to any particular value and does not tie it
     * to IsSuccess.
     */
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

    /**
     * Returns whatever number was last set. With no setter call it is 0.0, and it has no link to
     * the timing strings.
     */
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

    /**
     * A one-field wrapper between the result and the order. Being static, it can be created on its
     * own, without an enclosing GetOrdeInfoBean.
     */
    public static class DataBean {

        /**
         * Starts null. A DataBean that exists but has no order still makes getOrder() return null,
         * so callers need a second null check.
         */
        private OrderBean Order;

        /**
         * Hands back the live OrderBean, so callers that edit it change what this wrapper holds.
         */
        public OrderBean getOrder() {
            return Order;
        }

        public void setOrder(OrderBean Order) {
            this.Order = Order;
        }

        /**
         * Order header plus three nested parts: ExpressJson, AddrJson and the GoodsJson list. All
         * of them are independent fields, and setting one never fills or changes another.
         */
        public static class OrderBean {

            /**
             * A string identifier kept exactly as set. Nothing here checks that it matches the OID
             * inside AddrJson or the spec and goods records.
             */
            private String OID;
            /**
             * OrderBean, AddrJsonBean and GoodsJsonBean each keep their own AccepterName,
             * AccepterTel and AddrInfo. Writing one of these never updates the copies at the other
             * levels.
             */
            private String AccepterName;
            private String AccepterTel;
            private String AddrInfo;
            private String CreateTime;
            /**
             * Object field despite the Json suffix. It holds an ExpressJsonBean instance, not
             * text, and stays null until set.
             */
            private ExpressJsonBean ExpressJson;
            /**
             * Likewise an object, not a string. It is separate from the flat AddrInfo above, and
             * the two are not synchronized.
             */
            private AddrJsonBean AddrJson;
            /**
             * Kept as given. Nothing here adds OrderFare or sums the goods lines, so the total is
             * whatever was set, or 0.0 when unset.
             */
            private double OrderCash;
            private String OrderCode;
            /**
             * Numeric status with no meaning assigned in this code. It reads 0 when unset.
             */
            private int Status;
            /**
             * Text kept apart from Status. Changing Status with setStatus leaves this name as it
             * was, so both must be set together.
             */
            private String StatusName;
            /**
             * PayTime, SendTime, ReceiveTime and ReturnTime are raw strings. They are never parsed
             * or ordered here, and each is null until set.
             */
            private String PayTime;
            private String SendTime;
            private String ReceiveTime;
            private String ReturnTime;
            /**
             * Independent of OrderCash. If OrderCash is 50.0 and OrderFare is 8.0, neither getter
             * returns 58.0, because no method combines them.
             */
            private double OrderFare;
            /**
             * An int code with a separate name string beside it, like Status and StatusName. Each
             * pair is updated only by its own two setters.
             */
            private int AppraiseStatus;
            private String AppraiseStatusName;
            /**
             * Same pattern as AppraiseStatus: an int code paired with a separately stored name,
             * never derived from one another.
             */
            private int RefundStatus;
            private String RefundStatusName;
            /**
             * Starts null rather than empty. A loop over getGoodsJson() must check for null first,
             * or a freshly built order throws NullPointerException.
             */
            private List<GoodsJsonBean> GoodsJson;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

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
             * Returns the stored list itself. Adding or removing items through it changes this
             * order's lines directly.
             */
            public List<GoodsJsonBean> getGoodsJson() {
                return GoodsJson;
            }

            /**
             * Keeps the caller's list instance rather than a copy, so later changes the caller
             * makes to that list are seen through getGoodsJson.
             */
            public void setGoodsJson(List<GoodsJsonBean> GoodsJson) {
                this.GoodsJson = GoodsJson;
            }

            /**
             * A two-string holder reached through OrderBean.getExpressJson(). Both fields start
             * null.
             */
            public static class ExpressJsonBean {

                private String LogisticsName;
                /**
                 * Separate from the LogisticsCode fields on each goods line. An order-level code
                 * and a per-line code can differ, and this code compares neither.
                 */
                private String LogisticsCode;

                public String getLogisticsName() {
                    return LogisticsName;
                }

                public void setLogisticsName(String LogisticsName) {
                    this.LogisticsName = LogisticsName;
                }

                public String getLogisticsCode() {
                    return LogisticsCode;
                }

                public void setLogisticsCode(String LogisticsCode) {
                    this.LogisticsCode = LogisticsCode;
                }
            }

            /**
             * Full address record with audit fields. It repeats AccepterName, AccepterTel and
             * AddrInfo from OrderBean but is filled only through its own setters.
             */
            public static class AddrJsonBean {

                /**
                 * The audit fields (creation and modification time, user OID and user name) are
                 * plain strings, stored as given and never checked or updated automatically.
                 */
                private String CreateTime;
                private String CreateUserOID;
                private String CreateUserName;
                private String ModifyTime;
                private String ModifyUserOID;
                private String ModifyUserName;
                /**
                 * Reads false until set, so an unset record is indistinguishable from one
                 * explicitly marked as not deleted.
                 */
                private boolean IsDeleted;
                /**
                 * An int ID and a string OID are both kept, each with its own setter. Neither is
                 * derived from the other.
                 */
                private int ID;
                /**
                 * Same name as OrderBean's OID, but a separate field. Setting one never changes
                 * the other.
                 */
                private String OID;
                private String MemberOID;
                private String AccepterName;
                private String AccepterTel;
                private String Province;
                private String City;
                private String County;
                private String Street;
                private String AddrInfo;
                /**
                 * An int, not a boolean. This code assigns no meaning to its values, and unset it
                 * reads 0.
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

                public String getMemberOID() {
                    return MemberOID;
                }

                public void setMemberOID(String MemberOID) {
                    this.MemberOID = MemberOID;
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

                public String getAddrInfo() {
                    return AddrInfo;
                }

                public void setAddrInfo(String AddrInfo) {
                    this.AddrInfo = AddrInfo;
                }

                /**
                 * Returns the raw int. Any test for a default address must compare the number
                 * itself, since no boolean view is offered.
                 */
                public int getIsDefault() {
                    return IsDefault;
                }

                public void setIsDefault(int IsDefault) {
                    this.IsDefault = IsDefault;
                }
            }

            /**
             * One line of the order. It holds a quantity, prices and fares, status and refund
             * fields, logistics and receiver fields, plus nested Specs and goods records. Every
             * value is stored, and none is computed from another.
             */
            public static class GoodsJsonBean {

                /**
                 * Kept as given. It is not checked against Specs.Stock or GoodsBean.StockCount,
                 * and it reads 0 when unset.
                 */
                private int GoodsNumber;
                /**
                 * Nested spec record. It starts null, and its own OID is separate from the
                 * SpecsOID string below.
                 */
                private SpecsBean Specs;
                /**
                 * Stored independently of Specs. Setting SpecsOID does not load or replace the
                 * Specs object, and setting Specs does not update this string.
                 */
                private String SpecsOID;
                /**
                 * PurchasePrice, Price and Fare also exist on SpecsBean and GoodsBean. This line
                 * keeps its own copies, which may differ from either.
                 */
                private double PurchasePrice;
                private double Price;
                private double Fare;
                /**
                 * Per-line status code with its own name string, separate from the order-level
                 * Status and from GoodsBean.Status.
                 */
                private int Status;
                private String StatusName;
                /**
                 * RefundType, its name, RefundTime, Reasons, Remark and Voucher are plain stored
                 * values, with no checks on which combinations may appear together.
                 */
                private int RefundType;
                private String RefundTypeName;
                private String RefundTime;
                private String Reasons;
                private String Remark;
                private String Voucher;
                /**
                 * LogisticsCompany and LogisticsCode form one pair, and ShopLogisticsCompany and
                 * ShopLogisticsCode another. The two pairs are distinct fields with separate
                 * setters.
                 */
                private String LogisticsCompany;
                private String LogisticsCode;
                /**
                 * Independent of the LogisticsCompany pair above. Setting one pair leaves the
                 * other unchanged.
                 */
                private String ShopLogisticsCompany;
                private String ShopLogisticsCode;
                private String Note;
                /**
                 * A per-line copy of the receiver fields that OrderBean and AddrJsonBean also
                 * carry. It is not filled from them.
                 */
                private String AccepterName;
                private String AccepterTel;
                private String AddrInfo;
                /**
                 * Stored, not derived. With Price 2.5 and GoodsNumber 4, getTotalPrice() still
                 * returns whatever was set, or 0.0, and not 10.0, because nothing multiplies them.
                 */
                private double TotalPrice;
                private double TotalFare;
                private double TotalPurchasePrice;
                /**
                 * The only lowercase field name in this class. Its accessors are still getGoods
                 * and setGoods, and the field starts null.
                 */
                private GoodsBean goods;
                private String SupplierOID;
                private String SupplierName;

                /**
                 * Returns the nested GoodsBean by reference, or null if it was never set.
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

                public SpecsBean getSpecs() {
                    return Specs;
                }

                public void setSpecs(SpecsBean Specs) {
                    this.Specs = Specs;
                }

                public double getPrice() {
                    return Price;
                }

                /**
                 * The parameter is lowercase, so it does not shadow the field Price and no this.
                 * is needed. Renaming the parameter to Price would make this line assign the
                 * parameter to itself.
                 */
                public void setPrice(double price) {
                    Price = price;
                }

                public double getFare() {
                    return Fare;
                }

                /**
                 * Same shadowing rule as setPrice: the line works only because the parameter name
                 * differs in case from the field Fare.
                 */
                public void setFare(double fare) {
                    Fare = fare;
                }

                public double getPurchasePrice() {
                    return PurchasePrice;
                }

                /**
                 * Writes PurchasePrice through the case difference between parameter and field.
                 * Matching the two names would break the assignment.
                 */
                public void setPurchasePrice(double purchasePrice) {
                    PurchasePrice = purchasePrice;
                }

                public String getSpecsOID() {
                    return SpecsOID;
                }

                public void setSpecsOID(String SpecsOID) {
                    this.SpecsOID = SpecsOID;
                }

                public String getSupplierOID() {
                    return SupplierOID;
                }

                /**
                 * Relies on the lowercase parameter to reach the field SupplierOID without this..
                 * Renaming the parameter to match the field would make the assignment a no-op.
                 */
                public void setSupplierOID(String supplierOID) {
                    SupplierOID = supplierOID;
                }

                public String getSupplierName() {
                    return SupplierName;
                }

                /**
                 * Same pattern as setSupplierOID. GoodsBean also has SupplierName, and the two are
                 * not linked.
                 */
                public void setSupplierName(String supplierName) {
                    SupplierName = supplierName;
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
                 * Returns only the stored value. Keeping it consistent with Price and GoodsNumber
                 * is left to whoever calls setTotalPrice.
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
                 * Spec record for a goods line. It holds audit fields, a link string to goods,
                 * attribute strings, three prices, stock and a fare, all plain stored values.
                 */
                public static class SpecsBean {

                    private String CreateTime;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private boolean IsDeleted;
                    private int ID;
                    private String OID;
                    /**
                     * A string link kept as given. It is not checked against the sibling
                     * GoodsBean's OID.
                     */
                    private String GoodsOID;
                    /**
                     * AttrValues, AttrValuesSort and AttrNames are separate strings. No code here
                     * splits them or keeps them aligned.
                     */
                    private String AttrValues;
                    private String AttrValuesSort;
                    private String AttrNames;
                    /**
                     * Spec-level prices are separate from the line's own PurchasePrice and Price.
                     * Reading the wrong level can give a different number.
                     */
                    private double PurchasePrice;
                    private double MarketPrice;
                    private double Price;
                    /**
                     * Stock as an int that reads 0 when unset. It is never decremented by
                     * GoodsNumber here.
                     */
                    private int Stock;
                    private String FullName;
                    /**
                     * Despite the name, it is a String, kept as raw text and never parsed.
                     */
                    private String AttrJson;
                    /**
                     * A String, not a number. Any ordering by it would be textual unless the
                     * caller converts it.
                     */
                    private String Sort;
                    private String ImgUrl;
                    /**
                     * Spec-level fare, independent of GoodsJsonBean.Fare and GoodsBean.Fare.
                     */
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
                }

                /**
                 * Goods record for a line. It holds catalog, pricing, stock, supplier and grouping
                 * fields, and every accessor is a direct read or write.
                 */
                public static class GoodsBean {

                    private String CreateTime;
                    private String CreateUserOID;
                    private String CreateUserName;
                    private boolean IsDeleted;
                    private int ID;
                    private String OID;
                    /**
                     * TypeOID and Type1OID are two independent strings. This code does not relate
                     * one to the other.
                     */
                    private String TypeOID;
                    private String Type1OID;
                    private String Name;
                    private String Summary;
                    /**
                     * Single image string, kept apart from the rotation image fields below.
                     */
                    private String Img;
                    /**
                     * Raw string form of the rotation images. Setting it does not fill either list
                     * field, and setting a list does not change this string.
                     */
                    private String RotationImgs;
                    /**
                     * GoodsBean keeps its own Status and StatusName, unrelated to the goods line's
                     * and the order's status fields.
                     */
                    private int Status;
                    private String StatusName;
                    /**
                     * StockCount and SaleCount are stored counts. Neither is updated when a line's
                     * GoodsNumber changes.
                     */
                    private int StockCount;
                    private int SaleCount;
                    /**
                     * Another copy of PurchasePrice, MarketPrice and Price. It is the third level,
                     * after the goods line and the spec, to carry these numbers.
                     */
                    private double PurchasePrice;
                    private double MarketPrice;
                    private double Price;
                    /**
                     * Stored separately from Price. Nothing here checks that MaxPrice is not below
                     * Price.
                     */
                    private double MaxPrice;
                    private String Unit;
                    /**
                     * A double with no unit conversion. It reads 0.0 when unset.
                     */
                    private double Weight;
                    private String SupplierOID;
                    private String SupplierName;
                    private double Fare;
                    /**
                     * Stored as given. No code here applies it to any price.
                     */
                    private double DeductionRatio;
                    private int BrandID;
                    /**
                     * GoodsType, GroupMembers and CloseSpell are ints with no meaning assigned
                     * here. Each reads 0 when unset.
                     */
                    private int GoodsType;
                    private int GroupMembers;
                    private int CloseSpell;
                    /**
                     * startTime and endTime are lowercase fields, unlike the rest of the class,
                     * but their accessors still follow the capitalized getStartTime/getEndTime
                     * pattern.
                     */
                    private String startTime;
                    private String endTime;
                    /**
                     * Two list fields whose names differ only by the leading underscore. Each has
                     * its own accessor pair, and they never share contents.
                     */
                    private List<String> _RotationImgsList;
                    /**
                     * Starts null. It is not built from RotationImgs, so a caller needing a list
                     * must set it or handle null.
                     */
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

                    /**
                     * Returns the lowercase startTime field. It is unrelated to GetOrdeInfoBean's
                     * StartTime.
                     */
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
                     * Accessor for the underscore list. Its name keeps the underscore, so it does
                     * not collide with getRotationImgsList below.
                     */
                    public List<String> get_RotationImgsList() {
                        return _RotationImgsList;
                    }

                    public void set_RotationImgsList(List<String> _RotationImgsList) {
                        this._RotationImgsList = _RotationImgsList;
                    }

                    /**
                     * Returns the stored list by reference, and callers that change it change this
                     * bean.
                     */
                    public List<String> getRotationImgsList() {
                        return RotationImgsList;
                    }

                    /**
                     * Stores the caller's list without copying. It leaves _RotationImgsList and
                     * RotationImgs untouched.
                     */
                    public void setRotationImgsList(List<String> RotationImgsList) {
                        this.RotationImgsList = RotationImgsList;
                    }
                }
            }
        }
    }
}
