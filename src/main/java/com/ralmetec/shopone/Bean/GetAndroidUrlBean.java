/*
 * Models a response envelope that carries success, error, timing and remote-address fields around
 * a nested DataBean. That DataBean holds one AndroidModelBean with version text, a version date, a
 * switch value, a URL, an OID and two flags. Every class here is a mutable holder of private
 * fields with paired getters and setters, and no method validates, converts or derives anything.
 * Reading the model takes two hops, getData then getAndroidModel, and either may return null on an
 * instance that was never filled.
 */
package com.ralmetec.shopone.Bean;

public class GetAndroidUrlBean {

    /**
     * All fields start at Java defaults (false, 0, 0.0, null) until a setter runs, so a fresh
     * instance reports failure with error code 0 and no data.
     */
    private boolean IsSuccess;
    private DataBean Data;
    private String RedirectUrl;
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
     * Returns null until setData is called; callers must check it before reaching into
     * AndroidModel.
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
     * Wraps a single AndroidModelBean, which is itself null until set, so
     * getData().getAndroidModel() needs two null checks.
     */
    public static class DataBean {

        private AndroidModelBean AndroidModel;

        public AndroidModelBean getAndroidModel() {
            return AndroidModel;
        }

        public void setAndroidModel(AndroidModelBean AndroidModel) {
            this.AndroidModel = AndroidModel;
        }

        public static class AndroidModelBean {

            private String UpdateSummary;
            /**
             * Version is text while VersionDate is an int; the class never compares or relates
             * them, so any ordering check is left to callers.
             */
            private String Version;
            private int VersionDate;
            /**
             * Switch, IsCheckEnable and IsEncrypt are stored raw; no value of Switch is checked or
             * given meaning here.
             */
            private int Switch;
            private String AndroidUrl;
            private boolean IsCheckEnable;
            private String OID;
            private boolean IsEncrypt;

            public int getVersionDate() {
                return VersionDate;
            }

            public void setVersionDate(int VersionDate) {
                this.VersionDate = VersionDate;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String version) {
                Version = version;
            }

            public int getSwitch() {
                return Switch;
            }

            public void setSwitch(int aSwitch) {
                Switch = aSwitch;
            }

            public String getUpdateSummary() {
                return UpdateSummary;
            }

            public void setUpdateSummary(String UpdateSummary) {
                this.UpdateSummary = UpdateSummary;
            }

            public String getAndroidUrl() {
                return AndroidUrl;
            }

            public void setAndroidUrl(String AndroidUrl) {
                this.AndroidUrl = AndroidUrl;
            }

            public String getOID() {
                return OID;
            }

            public void setOID(String OID) {
                this.OID = OID;
            }

            /**
             * Getter names double the is prefix (isIsCheckEnable), following the capitalized field
             * name rather than a property called checkEnable.
             */
            public boolean isIsCheckEnable() {
                return IsCheckEnable;
            }

            public void setIsCheckEnable(boolean IsCheckEnable) {
                this.IsCheckEnable = IsCheckEnable;
            }

            public boolean isIsEncrypt() {
                return IsEncrypt;
            }

            public void setIsEncrypt(boolean IsEncrypt) {
                this.IsEncrypt = IsEncrypt;
            }
        }
    }
}
