/*
 * Computes and validates nothing: getters return the stored value and setters replace it. It has
 * the same outer envelope of success flag, error and timing fields as the other result beans. The
 * envelope wraps a DataBean whose SetCoins list holds one SetCoinsBean per coin. Each entry
 * carries a name, identifiers, numeric limits and rates, an on/off flag, a balance and several
 * Object-typed source and target fields. Callers reach a coin's limits through getData() and
 * getSetCoins(), both null until set.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

public class SubmitWithdrawBean {

    private boolean IsSuccess;
    private DataBean Data;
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

        private List<SetCoinsBean> SetCoins;

        /**
         * Returns the same list instance passed to setSetCoins, not a copy, and null until set.
         */
        public List<SetCoinsBean> getSetCoins() {
            return SetCoins;
        }

        public void setSetCoins(List<SetCoinsBean> SetCoins) {
            this.SetCoins = SetCoins;
        }

        public static class SetCoinsBean {

            private String CoinName;
            /**
             * This field and its accessors spell CoinOid, while the recharge config entries use
             * CoinOID. Code handling both kinds must call getCoinOid here and getCoinOID there.
             */
            private String CoinOid;
            private String CoinKey;
            /**
             * Rate, Radix and Ratio are three separate doubles; none is derived from another here.
             */
            private double Rate;
            private double Radix;
            private int Frequency;
            private double Ratio;
            /**
             * Min and Max are stored as given, and nothing checks Min <= Max or that Balance lies
             * between them. An amount check in the caller must handle an inverted or empty range,
             * such as Min 0 and Max 0 on a never-set entry.
             */
            private double Min;
            private double Max;
            /**
             * Capitalized Switch because lowercase switch is a Java keyword; the accessors are
             * isSwitch and setSwitch, and it reads false until set.
             */
            private boolean Switch;
            /**
             * Remark and the four source and target fields are typed Object, so they accept any
             * value and callers must check the runtime type before casting; each is null until
             * set.
             */
            private Object Remark;
            private Object SourceCoin;
            private Object SourceCoinName;
            private Object TargetCoin;
            private Object TargetCoinName;
            /**
             * Balance is a double here, unlike the String balance of MemberViewBean wallet
             * entries, so no parsing is needed; a never-set entry reads 0.0.
             */
            private double Balance;

            public String getCoinName() {
                return CoinName;
            }

            public void setCoinName(String CoinName) {
                this.CoinName = CoinName;
            }

            public String getCoinOid() {
                return CoinOid;
            }

            public void setCoinOid(String CoinOid) {
                this.CoinOid = CoinOid;
            }

            public String getCoinKey() {
                return CoinKey;
            }

            public void setCoinKey(String CoinKey) {
                this.CoinKey = CoinKey;
            }

            public double getRate() {
                return Rate;
            }

            public void setRate(double Rate) {
                this.Rate = Rate;
            }

            public double getRadix() {
                return Radix;
            }

            public void setRadix(double Radix) {
                this.Radix = Radix;
            }

            public int getFrequency() {
                return Frequency;
            }

            public void setFrequency(int Frequency) {
                this.Frequency = Frequency;
            }

            public double getRatio() {
                return Ratio;
            }

            public void setRatio(double Ratio) {
                this.Ratio = Ratio;
            }

            public double getMin() {
                return Min;
            }

            public void setMin(double Min) {
                this.Min = Min;
            }

            public double getMax() {
                return Max;
            }

            public void setMax(double Max) {
                this.Max = Max;
            }

            public boolean isSwitch() {
                return Switch;
            }

            public void setSwitch(boolean Switch) {
                this.Switch = Switch;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public Object getSourceCoin() {
                return SourceCoin;
            }

            public void setSourceCoin(Object SourceCoin) {
                this.SourceCoin = SourceCoin;
            }

            public Object getSourceCoinName() {
                return SourceCoinName;
            }

            public void setSourceCoinName(Object SourceCoinName) {
                this.SourceCoinName = SourceCoinName;
            }

            public Object getTargetCoin() {
                return TargetCoin;
            }

            public void setTargetCoin(Object TargetCoin) {
                this.TargetCoin = TargetCoin;
            }

            public Object getTargetCoinName() {
                return TargetCoinName;
            }

            public void setTargetCoinName(Object TargetCoinName) {
                this.TargetCoinName = TargetCoinName;
            }

            public double getBalance() {
                return Balance;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }
        }
    }
}
