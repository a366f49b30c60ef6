/*
 * Read-only row for a multi-type list: its fields have only getters, and getItemType maps status 0
 * to view type 1 and every other status to type 2, which the adapter uses to pick a layout.
 */
package cn.velbelor.app.remote;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// 红包 / 红包任务的一行：status 红包 0 可使用、1 已使用、2 已过期；任务 0 未完成、1 可领取、2 已领取
public class ListEntity implements MultiItemEntity {
    private int tableId;
    private String title, text, amount, time;
    private int status;

    public int getTableId() { return tableId; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getAmount() { return amount; }
    public String getTime() { return time; }
    public int getStatus() { return status; }

    // 可使用的红包用 my_package_item（1），其余用 my_package_item2（2）
    @Override
    public int getItemType() { return status == 0 ? 1 : 2; }
}
