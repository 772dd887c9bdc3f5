/*
 * Describes one help entry: id, name, an integer tag and optional pdf and video urls.
 * HelpCatalogAdapter shows the name and adds each url to its navigation bundle only when that url
 * is non-null.
 */
package com.example.res.adapters.user.help.model;

import java.io.Serializable;

public class SoftwareHelps implements Serializable {
    private String id;
    private String name;
    private int tag;
    private String pdfUrl;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
