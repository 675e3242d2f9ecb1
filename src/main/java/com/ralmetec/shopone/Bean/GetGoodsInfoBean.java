/*
 * Models a goods-detail response: an envelope of success, error, timing and remote-address fields
 * around a DataBean. The DataBean groups one appraisal, one goods record, Spell data,
 * recommendation text, a collect flag and three lists of attributes, hot items and specs. All
 * classes are mutable holders whose setters store values as given and whose getters return them
 * unchanged; no method validates or computes. A caller reaches any detail through getData and then
 * the nested getter, so each object level needs a null check, while the three DataBean lists start
 * empty rather than null. Attribute values and spec entries are plain records with no links
 * between them beyond what callers build.
 */
package com.ralmetec.shopone.Bean;

import java.util.ArrayList;
import java.util.List;

public class GetGoodsInfoBean {

    /**
     * Envelope fields default to false, 0, 0.0 and null; nothing here ties IsSuccess to ErrorCode
     * or ErrorMsg, so a caller must decide which to trust.
     */
    private boolean IsSuccess;
    private DataBean Data;
    private String RedirectUrl;
    /**
     * These StartTime and EndTime strings are separate from the SpellBean fields of the same names
     * and are never copied between them.
     */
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

    /**
     * Null until setData runs, so every path into Appraise, GoodsInfo, Spell or the lists starts
     * with a null check.
     */
    public DataBean getData() {
        return Data;
    }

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
     * Mixes defaults: the three lists start as empty ArrayLists, while Appraise, GoodsInfo, Spell
     * and the strings start null and isCollect starts false.
     */
    public static class DataBean {

        private AppraiseBean Appraise;
        private GoodsInfoBean GoodsInfo;
        private String RecommendName;
        private String HeadIcon;
        /**
         * The field is lowercase isCollect while its accessors are isIsCollect and setIsCollect;
         * both read and write this one field.
         */
        private boolean isCollect;
        /**
         * Spell is null unless set, so code reading its counts or time window must check it first.
         */
        private SpellBean Spell;
        /**
         * Starting each list empty means getAttrList, getHotList and getSpecList return a usable
         * list on a fresh instance, and iterating one does nothing rather than throwing.
         */
        private List<AttrListBean> attrList = new ArrayList<>();
        private List<HotListBean> HotList = new ArrayList<>();
        private List<SpecListBean> specList = new ArrayList<>();

        public String getRecommendName() {
            return RecommendName;
        }

        public void setRecommendName(String RecommendName) {
            this.RecommendName = RecommendName;
        }

        public String getHeadIcon() {
            return HeadIcon;
        }

        public void setHeadIcon(String HeadIcon) {
            this.HeadIcon = HeadIcon;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public AppraiseBean getAppraise() {
            return Appraise;
        }

        public void setAppraise(AppraiseBean Appraise) {
            this.Appraise = Appraise;
        }

        public GoodsInfoBean getGoodsInfo() {
            return GoodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean GoodsInfo) {
            this.GoodsInfo = GoodsInfo;
        }

        /**
         * Returns the stored list object itself, not a copy; with the default ArrayList, items
         * added through the result show up in this bean.
         */
        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        /**
         * Replaces the list reference outright; passing null undoes the empty default, after which
         * the getter returns null.
         */
        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        public List<HotListBean> getHotList() {
            return HotList;
        }

        public void setHotList(List<HotListBean> HotList) {
            this.HotList = HotList;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * The accessors carry the name SpellBean while the field is Spell, so callers must use
         * getSpellBean and setSpellBean; no getSpell exists.
         */
        public SpellBean getSpellBean() {
            return Spell;
        }

        public void setSpellBean(SpellBean Spell) {
            this.Spell = Spell;
        }

        /**
         * Holds two counts, a flag, a CloseSpell string and a time window, all stored as given,
         * with no check that NowCount stays within TotalCount or that StartTime precedes EndTime.
         */
        public static class SpellBean {

            /**
             * Counts are text, so arithmetic or comparison needs a parse first; Integer.parseInt
             * turns "3" into 3 but throws NumberFormatException on null, "" or other non-numeric
             * text.
             */
            private String NowCount;
            private String TotalCount;
            private boolean CanMakeGroup;
            private String CloseSpell;
            /**
             * Times are raw strings; no date format is assumed or parsed in this class.
             */
            private String EndTime;
            private String StartTime;

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String startTime) {
                StartTime = startTime;
            }

            public String getCloseSpell() {
                return CloseSpell;
            }

            public void setCloseSpell(String closeSpell) {
                CloseSpell = closeSpell;
            }

            public String getNowCount() {
                return NowCount;
            }

            public void setNowCount(String NowCount) {
                this.NowCount = NowCount;
            }

            public String getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(String TotalCount) {
                this.TotalCount = TotalCount;
            }

            /**
             * CanMakeGroup is stored as set and is not derived from NowCount and TotalCount, so it
             * can disagree with them.
             */
            public boolean isCanMakeGroup() {
                return CanMakeGroup;
            }

            public void setCanMakeGroup(boolean CanMakeGroup) {
                this.CanMakeGroup = CanMakeGroup;
            }
        }

        /**
         * Every field is stored as given with no validation; TotalScore defaults to 0 when never
         * set, which reads the same as an explicit score of 0.
         */
        public static class AppraiseBean {

            private String Description;
            private String AddToDesc;
            /**
             * Image URLs are held as one String per field rather than a list, so any splitting
             * into separate URLs happens outside this class.
             */
            private String AddToImgUrls;
            private String HeadIcon;
            private String NiName;
            /**
             * HeadIcon and NiName are kept whatever IsAnonymous holds; the flag changes no other
             * field here.
             */
            private boolean IsAnonymous;
            private int TotalScore;
            private String ModifyTime;
            private String CreateTime;
            private String ReplyDesc;
            private String ImgUrls;

            public String getHeadIcon() {
                return HeadIcon;
            }

            public void setHeadIcon(String headIcon) {
                HeadIcon = headIcon;
            }

            public String getNiName() {
                return NiName;
            }

            public void setNiName(String niName) {
                NiName = niName;
            }

            public int getTotalScore() {
                return TotalScore;
            }

            public void setTotalScore(int totalScore) {
                TotalScore = totalScore;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getImgUrls() {
                return ImgUrls;
            }

            public void setImgUrls(String imgUrls) {
                ImgUrls = imgUrls;
            }

            public boolean isIsAnonymous() {
                return IsAnonymous;
            }

            public void setIsAnonymous(boolean isAnonymous) {
                IsAnonymous = isAnonymous;
            }

            public String getAddToDesc() {
                return AddToDesc;
            }

            public void setAddToDesc(String AddToDesc) {
                this.AddToDesc = AddToDesc;
            }

            public String getAddToImgUrls() {
                return AddToImgUrls;
            }

            public void setAddToImgUrls(String AddToImgUrls) {
                this.AddToImgUrls = AddToImgUrls;
            }

            public String getReplyDesc() {
                return ReplyDesc;
            }

            public void setReplyDesc(String replyDesc) {
                ReplyDesc = replyDesc;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String modifyTime) {
                ModifyTime = modifyTime;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }
        }

        /**
         * Price and MaxPrice are separate doubles with no rule linking them, and StockCount and
         * SaleCount are ints that default to 0.
         */
        public static class GoodsInfoBean {

            private String OID;
            private String Name;
            private double Price;
            private String Img;
            private int StockCount;
            private double MaxPrice;
            private int SaleCount;
            private String Description;
            /**
             * GoodsType is a raw int whose values are given no meaning in this class.
             */
            private int GoodsType;
            /**
             * Unlike the DataBean lists, this one has no initializer and stays null until set.
             */
            private List<String> RotationImgsList;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public int getStockCount() {
                return StockCount;
            }

            public void setStockCount(int StockCount) {
                this.StockCount = StockCount;
            }

            public double getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(double MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            public int getSaleCount() {
                return SaleCount;
            }

            public void setSaleCount(int SaleCount) {
                this.SaleCount = SaleCount;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(int GoodsType) {
                this.GoodsType = GoodsType;
            }

            /**
             * Returns the stored reference, which is null on a fresh instance, so check it before
             * iterating.
             */
            public List<String> getRotationImgsList() {
                return RotationImgsList;
            }

            /**
             * The list reference is stored as given, so later changes to the caller's list show up
             * here.
             */
            public void setRotationImgsList(List<String> RotationImgsList) {
                this.RotationImgsList = RotationImgsList;
            }
        }

        /**
         * Models a two-level selection in which each attribute and each of its values carries its
         * own IsCheck flag; nothing here keeps them consistent, so several values may all be true
         * at once, or a value may be true under an unchecked attribute.
         */
        public static class AttrListBean {

            private String OID;
            private String Name;
            private boolean IsCheck;
            /**
             * values has no initializer, so getValues returns null until setValues runs.
             */
            private List<ValuesBean> values;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public boolean isIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(boolean IsCheck) {
                this.IsCheck = IsCheck;
            }

            /**
             * Returns the stored list itself, so edits made through it change this attribute's
             * values.
             */
            public List<ValuesBean> getValues() {
                return values;
            }

            public void setValues(List<ValuesBean> values) {
                this.values = values;
            }

            /**
             * Shares the OID, Name and IsCheck shape of its parent attribute but is a separate
             * class, so the two cannot be mixed in one typed list.
             */
            public static class ValuesBean {

                private String OID;
                private String Name;
                private boolean IsCheck;

                public String getOID() {
                    return OID;
                }

                public void setOID(String OID) {
                    this.OID = OID;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public boolean isIsCheck() {
                    return IsCheck;
                }

                public void setIsCheck(boolean IsCheck) {
                    this.IsCheck = IsCheck;
                }
            }
        }

        /**
         * Holds two independent doubles, price and MarketPrice; no discount or difference between
         * them is computed here.
         */
        public static class HotListBean {

            private String OID;
            private String Name;
            private String Img;
            /**
             * price is the one lowercase field among capitalized ones; its accessors are still
             * getPrice and setPrice.
             */
            private double price;
            private double MarketPrice;

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getMarketPrice() {
                return MarketPrice;
            }

            public void setMarketPrice(double MarketPrice) {
                this.MarketPrice = MarketPrice;
            }
        }

        /**
         * Holds three attribute strings alongside four doubles for price, purchase price, market
         * price and fare, plus an image URL and an int stock; no field is derived from another.
         */
        public static class SpecListBean {

            /**
             * The attribute strings are stored unparsed; matching them against AttrListBean
             * entries, if it is done at all, happens outside this class.
             */
            private String AttrValuesSort;
            private String AttrValues;
            private String AttrNames;
            private double Price;
            private double PurchasePrice;
            private double MarketPrice;
            private double Fare;
            private String ImgUrl;
            /**
             * Stock defaults to 0 when never set, which cannot be told apart from a real zero.
             */
            private int Stock;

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

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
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

            public double getFare() {
                return Fare;
            }

            public void setFare(double Fare) {
                this.Fare = Fare;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }
        }
    }
}
