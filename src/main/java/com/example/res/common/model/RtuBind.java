/*
 * Controller binding made of an imei, a fabrId and a fabrOrder.
 */
package com.example.res.common.model;

public class RtuBind {
    private String imei;
    private String fabrId;
    private String fabrOrder;

    /**
     * Copies key into imei, fabId into fabrId and order into fabrOrder; the item's showName and
     * icon are not kept.
     */
    public RtuBind(SelectItem item) {
        this.imei = item.getKey();
        this.fabrId = item.getFabId();
        this.fabrOrder = item.getOrder();
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getFabrId() {
        return fabrId;
    }

    public void setFabrId(String fabrId) {
        this.fabrId = fabrId;
    }

    public String getFabrOrder() {
        return fabrOrder;
    }

}
