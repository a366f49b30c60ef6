package cn.velbelor.app.activity.ViewCtrl;

/**
 * home_layout_two 的变量（HomeLayoutTwoBinding）；这个布局目前没有页面使用，绑定也不读它的成员
 */
public class HomeFCtrl {
}
