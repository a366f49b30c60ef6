/*
 * Maps a root view's string tag to a binding class by name and calls that class's static bind
 * method by reflection; views without a layout-style tag get no binding.
 */
package android.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

/**
 * 布局 -> 绑定类的映射（与 R、BR 一样属于应用自己的生成代码）。
 * 根 View 的 tag "layout/home_f_layout_0" 对应 cn.velbelor.app.databinding.HomeFLayoutBinding。
 */
class DataBinderMapper {

    /**
     * The class name is the tag minus its prefix and trailing index: for "layout/home_f_layout_0",
     * slash is 6 and the last underscore sits before "0", leaving "home_f_layout", which
     * capitalises to HomeFLayout plus "Binding".
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A null or non-string tag becomes empty and fails the prefix test below, so the method
        // returns null.
        String s = tag instanceof String ? (String) tag : "";
        int slash = s.indexOf('/');
        int end = s.lastIndexOf('_');
        // end <= slash + 1 also rejects tags with no trailing underscore, or with an empty name
        // part such as "layout/_0".
        if (!s.startsWith("layout") || slash < 0 || end <= slash + 1) {
            return null; // 普通布局，没有绑定类
        }
        StringBuilder cls = new StringBuilder("cn.velbelor.app.databinding.");
        for (String part : s.substring(slash + 1, end).split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return (ViewDataBinding) Class.forName(cls.append("Binding").toString())
                    .getMethod("bind", View.class, DataBindingComponent.class).invoke(null, view, component);
        } catch (InvocationTargetException e) {
            // An error thrown inside bind is rethrown as is when unchecked and wrapped otherwise,
            // so callers see the binding's own exception rather than the reflection wrapper.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding class " + cls + " for tag " + s, e);
        }
    }
}
