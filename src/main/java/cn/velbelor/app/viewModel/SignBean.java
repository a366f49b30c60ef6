/*
 * itemType is fixed by the constructor and has no setter, so a cell's view type never changes;
 * day, statu and count start as null, 0 and null until their setters run.
 */
package cn.velbelor.app.viewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// 签到日历的一格
public class SignBean implements MultiItemEntity {
    private int itemType;
    private String day;
    private int statu;
    private String count;

    public SignBean(int itemType) { this.itemType = itemType; }
    @Override public int getItemType() { return itemType; }
    public String getDay() { return day; }
    public int getStatu() { return statu; }
    public String getCount() { return count; }
    public void setDay(String day) { this.day = day; }
    public void setStatu(int statu) { this.statu = statu; }
    public void setCount(String count) { this.count = count; }
}
