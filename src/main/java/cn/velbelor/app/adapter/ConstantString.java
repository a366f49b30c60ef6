/*
 * String constants shared by the adapters for sentinel codes, price prefixes and tag suffixes.
 */
package cn.velbelor.app.adapter;

public interface ConstantString {
    String POINT = ".";
    String ZERO = "0";
    String CODE_20000000 = "20000000";
    String CODE_B = "B";
    String BUY_SUBSIDIES = "补贴";

    String TAO_BAO_ = "海抢购 ";
    String TAO_BAO_MONEY = "淘宝¥";

    String TIAN_MAO_ = "聚划算 ";
    String TIAN_MAO_MONEY = "天猫¥";

    String YUAN = "元";

    String YUAN_QUAN = "元券";
    String YUAN_SIGN = "¥";


}
