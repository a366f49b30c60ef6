package cn.velbelor.app;

/**
 * 数据绑定变量 id（与 R 一样是生成代码）；各绑定类里直接用数字，_all 表示整个对象变化。
 */
public class BR {
    public static final int _all = 0;
}
