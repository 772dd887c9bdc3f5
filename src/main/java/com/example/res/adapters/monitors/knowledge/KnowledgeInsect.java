/*
 * Holds one entry about an insect pest: its names, distribution, features, harmed crops,
 * occurrence, prevention and an image url. It implements Parcelable so an instance can travel
 * through an Intent or Bundle. writeToParcel and the Parcel constructor handle the nine strings in
 * one shared order, and CREATOR rebuilds instances through that constructor.
 */
package com.example.res.adapters.monitors.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class KnowledgeInsect implements Parcelable {
    private String id;
    private String name;
    private String otherName;
    private String distribution;
    private String features;
    private String harmCrops;
    private String happen;
    private String prevention;
    private String imgUrl;

    public KnowledgeInsect() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. That order differs from
     * KnowledgeIllness, so copying that class's sequence here would swap distribution, features
     * and harmCrops into the wrong fields.
     */
    protected KnowledgeInsect(Parcel in) {
        id = in.readString();
        name = in.readString();
        otherName = in.readString();
        distribution = in.readString();
        features = in.readString();
        harmCrops = in.readString();
        happen = in.readString();
        prevention = in.readString();
        imgUrl = in.readString();
    }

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

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public String getDistribution() {
        return distribution;
    }

    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getHarmCrops() {
        return harmCrops;
    }

    public void setHarmCrops(String harmCrops) {
        this.harmCrops = harmCrops;
    }

    public String getHappen() {
        return happen;
    }

    public void setHappen(String happen) {
        this.happen = happen;
    }

    public String getPrevention() {
        return prevention;
    }

    public void setPrevention(String prevention) {
        this.prevention = prevention;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(otherName);
        dest.writeString(distribution);
        dest.writeString(features);
        dest.writeString(harmCrops);
        dest.writeString(happen);
        dest.writeString(prevention);
        dest.writeString(imgUrl);
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<KnowledgeInsect> CREATOR = new Creator<KnowledgeInsect>() {
        @Override
        public KnowledgeInsect createFromParcel(Parcel in) {
            return new KnowledgeInsect(in);
        }

        @Override
        public KnowledgeInsect[] newArray(int size) {
            return new KnowledgeInsect[size];
        }
    };
}
