/*
 * Adds nothing to the support Fragment; every fragment here except GoldFragment extends it.
 */
package cn.velbelor.app.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
