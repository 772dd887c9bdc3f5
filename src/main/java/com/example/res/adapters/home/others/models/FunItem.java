/*
 * Holds the data for one function tile: an icon resource id, a display name, the act string the
 * tile opens and an authority flag. FunAdapter reads the icon and name when binding a tile and
 * reads act and authority when the tile is clicked.
 */
package com.example.res.adapters.home.others.models;

/**
 * 功能item
 */
public class FunItem {
    private int funIconId;
    private String funName;
    /**
     * When null, FunAdapter shows a toast instead of starting an act.
     */
    private String act;
    /**
     * Stays false unless set by the four-argument constructor or setAuthority.
     */
    private boolean authority;

    /**
     * 一个功能蓝色item
     *
     * @param funIconId item图标
     * @param funName   item名称
     * @param act       item点击跳转的页面
     */
    public FunItem(int funIconId, String funName, String act) {
        this.funIconId = funIconId;
        this.funName = funName;
        this.act = act;
    }

    /**
     * 一个数据监控的item
     *
     * @param funIconId item图标
     * @param funName   item名称
     * @param act       item点击跳转的页面
     * @param authority item权限
     */
    public FunItem(int funIconId, String funName, String act, boolean authority) {
        this.funIconId = funIconId;
        this.funName = funName;
        this.act = act;
        this.authority = authority;
    }

    public int getFunIconId() {
        return funIconId;
    }

    public void setFunIconId(int funIconId) {
        this.funIconId = funIconId;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    /**
     * Consulted by FunAdapter only when act is null: true selects the function_developing toast,
     * false the no_permission toast.
     */
    public boolean isAuthority() {
        return authority;
    }

    public void setAuthority(boolean authority) {
        this.authority = authority;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public String toString() {
        return "FunItem{" +
                "funIconId=" + funIconId +
                ", funName='" + funName + '\'' +
                ", act='" + act + '\'' +
                ", authority=" + authority +
                '}';
    }
}
