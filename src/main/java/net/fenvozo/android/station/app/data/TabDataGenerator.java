/*
 * Supplies the data for a four-tab screen: default icons, selected icons, titles and the matching
 * fragments, all kept in the same order. A caller builds each tab's view with getTabView and pairs
 * it with the fragment at the same index from getFragments. So position 0 through 3 names the same
 * tab in every array.
 */
package net.fenvozo.android.station.app.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.cart.CartFragment;
import net.fenvozo.android.station.app.fragments.CategoryFragment;
import net.fenvozo.android.station.app.fragments.PersonalFragment;
import net.fenvozo.android.station.app.home.FirstFragment;

public class TabDataGenerator {

    /**
     * Indexed by tab position, matching mTabTitle and getFragments; a position outside 0..3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] tabRes = new int[]{
            R.drawable.first_tab_default,
            R.drawable.classify_tab_default,
            R.drawable.cart_tab_default,
            R.drawable.my_tab_default
    };

    /**
     * Selected-state icons, in the same order as tabRes.
     */
    public static final int[] tabResPressed = new int[]{
            R.drawable.first_tab_selected,
            R.drawable.classify_tab_selected,
            R.drawable.cart_tab_selected,
            R.drawable.my_tab_selected
    };

    public static final String[] mTabTitle = new String[]{
            "首页",
            "分类",
            "购物车",
            "我的"
    };

    /**
     * Builds new fragment instances on every call, so repeated calls do not share fragments.
     */
    public static Fragment[] getFragments() {
        return new Fragment[]{
                FirstFragment.newInstance(),
                CategoryFragment.newInstance(),
                CartFragment.newInstance(),
                PersonalFragment.newInstance()
        };
    }

    public static View getTabView(Context context, int position) {
        // Inflated with a null parent, so the root layout parameters from tab_content are not
        // applied until the caller adds the view somewhere.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_content, null);
        ImageView img = view.findViewById(R.id.tab_content_image);
        // The default icon is set here; selected icons are left to the caller.
        img.setImageResource(tabRes[position]);

        TextView text = view.findViewById(R.id.tab_content_text);
        text.setText(mTabTitle[position]);
        return view;
    }

}
