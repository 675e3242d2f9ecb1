package com.ralmetec.shopone.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of MallNewF/GetMallNewOrderStatus: the after-sale kinds and the reasons to choose from.
 */
public class GetMallNewOrderStatusBean {

    private boolean IsSuccess;
    private DataBean Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<ServiceStatusBean> ServiceStatus;
        private List<String> ReasonStatus;
        /**
         * Client-side: one checked flag per reason, which the screens add. It starts as an empty
         * mutable list so they can.
         */
        private List<Boolean> ReasonStatusCheck = new ArrayList<>();

        public List<ServiceStatusBean> getServiceStatus() {
            return ServiceStatus;
        }

        public List<String> getReasonStatus() {
            return ReasonStatus;
        }

        public List<Boolean> getReasonStatusCheck() {
            return ReasonStatusCheck;
        }

        /**
         * One after-sale kind: Text is shown and matched, Value is sent back as Status.
         */
        public static class ServiceStatusBean {

            private String Text;
            private String Value;

            public String getText() {
                return Text;
            }

            public String getValue() {
                return Value;
            }
        }
    }
}
