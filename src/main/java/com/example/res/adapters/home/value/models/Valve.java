/*
 * Maps valve type names to type codes and back, and holds the per-type statistics record. Three
 * display names pair with the codes "1", "2" and "3". Any name or code not recognised falls back
 * to the third type in both directions.
 */
package com.example.res.adapters.home.value.models;

import java.io.Serializable;

public class Valve {
    public static class Type {
        public static final String MC = "脉冲阀";
        public static final String DF = "蝶阀";
        public static final String CK = "采控阀";

        public static final String KIND_MC = "1";
        public static final String KIND_DF = "2";
        public static final String KIND_CK = "3";

        /**
         * Name to code. An unknown name, including null, returns KIND_CK, so getKind("other") is
         * "3".
         */
        public static String getKind(String name) {
            if (isMc(name)) return KIND_MC;
            if (isDf(name)) return KIND_DF;
            return KIND_CK;
        }

        /**
         * Code to name. An unknown code, including null, returns the CK name.
         */
        public static String getKindName(String type) {
            if (isMcf(type)) return MC;
            if (isDdf(type)) return DF;
            return CK;
        }

        public static boolean isMc(String name) {
            return MC.equals(name);
        }

        public static boolean isDf(String name) {
            return DF.equals(name);
        }

        public static boolean isMcf(String type) {
            return KIND_MC.equals(type);
        }

        public static boolean isDdf(String type) {
            return KIND_DF.equals(type);
        }

        /**
         * Compares through getKind, so any unrecognised name matches type "3". For example,
         * isSame("3", "other") is true.
         */
        public static boolean isSame(String type, String name) {
            return getKind(name).equals(type);
        }
    }

    /**
     * Counts for one valve type: total, open, closed, broken and manual. Each count is kept as a
     * string.
     */
    public static class Statistics implements Serializable {
        private String kind;
        private String sum;
        private String open;
        private String close;
        private String broken;
        private String manual;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getBroken() {
            return broken;
        }

        public void setBroken(String broken) {
            this.broken = broken;
        }

        public String getManual() {
            return manual;
        }

        public void setManual(String manual) {
            this.manual = manual;
        }
    }
}
