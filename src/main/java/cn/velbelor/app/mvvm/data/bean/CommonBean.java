/*
 * Generic reply whose data is an untyped Object, so each caller casts or converts it.
 */
package cn.velbelor.app.mvvm.data.bean;

// 通用返回（如积分余额）
public class CommonBean {
    private Object data;

    public Object getData() { return data; }
}
