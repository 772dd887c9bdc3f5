/*
 * Holds one entry about a crop illness: its names, crop type, symptom, harmed crops, distribution,
 * occurrence, prevention and an image url. Implementing Parcelable lets an instance travel inside
 * an Android Intent or Bundle. writeToParcel writes the ten strings in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor when Android
 * rebuilds the object.
 */
package com.example.res.adapters.monitors.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class KnowledgeIllness implements Parcelable {
    private String id;
    private String name;
    private String otherName;
    private String cropType;
    private String symptom;
    private String harmCrops;
    private String distribution;
    private String happen;
    private String prevention;
    private String imgUrl;

    /**
     * Leaves every field null, so an entry can be filled in field by field through the setters.
     */
    public KnowledgeIllness() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel is positional, so
     * adding, removing or reordering a field in only one of the two methods shifts every later
     * value into the wrong field.
     */
    protected KnowledgeIllness(Parcel in) {
        id = in.readString();
        name = in.readString();
        otherName = in.readString();
        cropType = in.readString();
        symptom = in.readString();
        harmCrops = in.readString();
        distribution = in.readString();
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

    public String getCropType() {
        return cropType;
    }

    public void setCropType(String cropType) {
        this.cropType = cropType;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getHarmCrops() {
        return harmCrops;
    }

    public void setHarmCrops(String harmCrops) {
        this.harmCrops = harmCrops;
    }

    public String getDistribution() {
        return distribution;
    }

    public void setDistribution(String distribution) {
        this.distribution = distribution;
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
        dest.writeString(cropType);
        dest.writeString(symptom);
        dest.writeString(harmCrops);
        dest.writeString(distribution);
        dest.writeString(happen);
        dest.writeString(prevention);
        dest.writeString(imgUrl);
    }

    /**
     * Android finds this public static field by its name, CREATOR, when unparcelling. newArray
     * only allocates an empty typed array of the requested size.
     */
    public static final Creator<KnowledgeIllness> CREATOR = new Creator<KnowledgeIllness>() {
        @Override
        public KnowledgeIllness createFromParcel(Parcel in) {
            return new KnowledgeIllness(in);
        }

        @Override
        public KnowledgeIllness[] newArray(int size) {
            return new KnowledgeIllness[size];
        }
    };
}
