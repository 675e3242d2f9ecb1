/*
 * Stores values only and computes nothing. An outer envelope (success flag, error code and
 * message, start and end time strings, a double Times and a remote IP string) wraps a nested
 * DataBean, which holds a list of RechargeCoinsBean entries, one per coin. Each getter returns the
 * stored field and each setter overwrites it, with no copying, validation or cross-field checks.
 * Until set, booleans read false, numbers read 0 and references read null. A fresh instance
 * therefore has IsSuccess false and Data null, so callers must null-check getData() and then
 * getRechargeCoins() to reach coin entries.
 */
package com.ralmetec.shopone.Bean;

import java.util.List;

public class GetRechargeOnlineConfigBean {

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
     * The name is isIsSuccess because the field itself is IsSuccess; under JavaBeans naming the
     * property it exposes is "isSuccess", not "success".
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

    /**
     * Typed Object, so any value can be stored; callers must check its runtime type before
     * treating it as anything more specific.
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

    public static class DataBean {

        private List<RechargeCoinsBean> RechargeCoins;

        /**
         * Returns the same list instance given to setRechargeCoins, so changes one caller makes to
         * it are seen by every other holder of this bean; it is null until set.
         */
        public List<RechargeCoinsBean> getRechargeCoins() {
            return RechargeCoins;
        }

        public void setRechargeCoins(List<RechargeCoinsBean> RechargeCoins) {
            this.RechargeCoins = RechargeCoins;
        }

        public static class RechargeCoinsBean {
            private String CoinOID;
            private String CoinName;
            private double Balance;
            private double Radix;
            private double UnitPrice;
            /**
             * Nothing here checks that RechargeMin is at most RechargeMax or that Balance lies
             * between them; any range check belongs to the caller.
             */
            private double RechargeMin;
            private double RechargeMax;
            /**
             * Capitalized Switch because lowercase switch is a Java keyword and cannot name a
             * field; the accessor pair is isSwitch and setSwitch.
             */
            private boolean Switch;

            public String getCoinOID() {
                return CoinOID;
            }

            public void setCoinOID(String CoinOID) {
                this.CoinOID = CoinOID;
            }

            public String getCoinName() {
                return CoinName;
            }

            public void setCoinName(String CoinName) {
                this.CoinName = CoinName;
            }

            public double getBalance() {
                return Balance;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }

            public double getRadix() {
                return Radix;
            }

            public void setRadix(double Radix) {
                this.Radix = Radix;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public double getRechargeMin() {
                return RechargeMin;
            }

            public void setRechargeMin(double RechargeMin) {
                this.RechargeMin = RechargeMin;
            }

            public double getRechargeMax() {
                return RechargeMax;
            }

            public void setRechargeMax(double RechargeMax) {
                this.RechargeMax = RechargeMax;
            }

            public boolean isSwitch() {
                return Switch;
            }

            public void setSwitch(boolean Switch) {
                this.Switch = Switch;
            }
        }
    }
}
