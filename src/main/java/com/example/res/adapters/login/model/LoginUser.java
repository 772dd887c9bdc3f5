/*
 * Carries a username and password that can be passed between Android components as a Parcelable or
 * written with Java serialization.
 */
package com.example.res.adapters.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class LoginUser implements Serializable, Parcelable {
    private String username;
    private String password;

    public LoginUser() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, username then password;
     * changing one order without the other swaps the values.
     */
    protected LoginUser(Parcel in) {
        username = in.readString();
        password = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(password);
    }

    /**
     * Android uses this creator to rebuild a LoginUser from a parcel and to size arrays of them.
     */
    public static final Creator<LoginUser> CREATOR = new Creator<LoginUser>() {
        @Override
        public LoginUser createFromParcel(Parcel in) {
            return new LoginUser(in);
        }

        @Override
        public LoginUser[] newArray(int size) {
            return new LoginUser[size];
        }
    };
}
