/*
 * Models a paged goods-list response whose envelope carries success, error, timing and
 * remote-address fields. Its DataBean adds a banner URL, a name, six paging counters and a list of
 * ListBean items, each a flat record of identifiers, text, counts, prices, supplier, fare, status
 * and creation details. Every class is a mutable holder whose setters store values as given and
 * whose getters return them unchanged, so consistency between related fields is left to whoever
 * fills them. Reading goes getData, then getList, then each item, with null checks at both steps
 * because neither field has an initializer.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

/**
 * Function: 获取商品列表
 */
public class GetGoodsListBean {

    /**
     * Envelope fields default to false, 0, 0.0 and null; IsSuccess, ErrorCode and ErrorMsg are
     * independent, and none is derived from another.
     */
    private boolean IsSuccess;
    private DataBean Data;
    /**
     * RedirectUrl is typed Object here, unlike the String in the other response beans, so callers
     * must check its runtime type before casting.
     */
    private Object RedirectUrl;
    private String StartTime;
    private String EndTime;
    private int ErrorCode;
    private String ErrorMsg;
    private double Times;
    private String RemoteIp;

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

    /**
     * Returns whatever object was stored, possibly null; a cast to String throws
     * ClassCastException if something else was set.
     */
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

    /**
     * Holds one page of results plus paging counters; all six counters are stored as given and
     * none is computed from another, so TotalPageCount is not recalculated when PageSize or
     * TotalItemCount changes.
     */
    public static class DataBean {

        private String BannerUrl;
        private String Name;
        /**
         * Index fields default to 0 when never set; the class sets no rule on whether indexes
         * start at 0 or 1.
         */
        private int CurrentPageIndex;
        private int EndItemIndex;
        private int PageSize;
        private int StartItemIndex;
        private int TotalItemCount;
        private int TotalPageCount;
        /**
         * The field is named List like its type; Java reads List as the field in expressions and
         * as java.util.List in type positions, so both the declaration and the getter compile.
         */
        private List<ListBean> List;

        public String getBannerUrl() {
            return BannerUrl;
        }

        public void setBannerUrl(String BannerUrl) {
            this.BannerUrl = BannerUrl;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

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
         * Returns null until setList runs, since the field has no initializer; check it before
         * iterating.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * Stores the reference as given; passing null makes the getter return null again.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Mixes representations: PurchasePrice and MaxPrice are doubles but MarketPrice and Price
         * are Strings, so comparing them needs a parse such as Double.parseDouble, which turns
         * "12.5" into 12.5 but throws on null or non-numeric text.
         */
        public static class ListBean {

            private String OID;
            private String TypeOID;
            /**
             * TypeOID and Type1OID are two separate strings with no relation enforced here.
             */
            private String Type1OID;
            private String Name;
            private String Summary;
            private String Img;
            /**
             * Rotation images are held three ways, RotationImgs as one String, _RotationImgsList
             * as an untyped Object and RotationImgsList as a List, and no code here converts
             * between them or keeps them in sync.
             */
            private String RotationImgs;
            private String Description;
            /**
             * Status is a raw int and StatusName separate text; neither is derived from the other,
             * so they can disagree.
             */
            private int Status;
            private String StatusName;
            private int StockCount;
            /**
             * StockCount and SaleCount default to 0, and neither is adjusted when the other
             * changes.
             */
            private int SaleCount;
            private double PurchasePrice;
            private String MarketPrice;
            private String Price;
            private double MaxPrice;
            /**
             * Unit is separate text that no code here ties to Weight, so Weight carries no unit of
             * its own.
             */
            private String Unit;
            private double Weight;
            /**
             * SupplierOID and SupplierName are independent strings; setting one does not update
             * the other.
             */
            private String SupplierOID;
            private String SupplierName;
            private double Fare;
            /**
             * DeductionRatio is a plain double with no range check, and the class applies it to no
             * price.
             */
            private double DeductionRatio;
            private int BrandID;
            private int GoodsType;
            /**
             * IsDeleted defaults to false, so an item never given a value reads as not deleted.
             */
            private boolean IsDeleted;
            /**
             * CreateTime is kept as a raw string; no date parsing happens here.
             */
            private String CreateTime;
            private String CreateUserOID;
            private String CreateUserName;
            private Object _RotationImgsList;
            private List<String> RotationImgsList;
            /**
             * ID is an int and OID a String; both are stored independently and nothing keeps them
             * in step.
             */
            private int ID;

            /**
             * Returns the stored Object unchanged; a cast throws ClassCastException if it holds
             * another type.
             */
            public Object get_RotationImgsList() {
                return _RotationImgsList;
            }

            public void set_RotationImgsList(Object _RotationImgsList) {
                this._RotationImgsList = _RotationImgsList;
            }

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

            /**
             * The getter doubles the is prefix, mirroring the capitalized field name IsDeleted.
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

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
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

            public String getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(String MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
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

            public List<String> getRotationImgsList() {
                return RotationImgsList;
            }

            /**
             * Stores the given reference without copying, so later edits to the caller's list
             * appear here.
             */
            public void setRotationImgsList(List<String> RotationImgsList) {
                this.RotationImgsList = RotationImgsList;
            }
        }
    }
}
