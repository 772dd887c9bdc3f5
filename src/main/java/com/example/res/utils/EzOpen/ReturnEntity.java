/*
 * Response holder with a code string and nested data carrying an access token; it has no setters,
 * so its fields are filled reflectively.
 */
package com.example.res.utils.EzOpen;

public class ReturnEntity {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
