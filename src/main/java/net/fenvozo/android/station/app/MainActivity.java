/*
 * Builds the main screen from TabDataGenerator, with one custom tab view per fragment. Selecting a
 * tab swaps in its pressed icon, sets the top bar title from mTabTitle and replaces home_container
 * with that tab's fragment; the tab losing selection gets its normal icon back. The listener is
 * registered before the tabs are added, so TabLayout's automatic selection of the first added tab
 * already runs through it and shows the first fragment.
 */
package net.fenvozo.android.station.app;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cc.valrabex.android.libs.activity.BaseActivity;

import com.google.android.material.tabs.TabLayout;

import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.app.data.TabDataGenerator;
import net.fenvozo.android.station.app.databinding.ActivityMainBinding;

/**
 * The launcher screen: the four tabs of TabDataGenerator, each showing its fragment in
 * home_container. A user with no port yet is sent to PickCityActivity once as it starts.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;
    private Fragment[] fragments;

    @Override
    public Object getContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        // fragments is read by tab.getPosition(), so its order must match the order of
        // TabDataGenerator's tab views, titles and icon arrays.
        fragments = TabDataGenerator.getFragments();
        binding.bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabIcon(tab, TabDataGenerator.tabResPressed);
                binding.topbar.setTitle(TabDataGenerator.mTabTitle[tab.getPosition()]);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.home_container, fragments[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabIcon(tab, TabDataGenerator.tabRes);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < fragments.length; i++) {
            binding.bottomTabLayout.addTab(binding.bottomTabLayout.newTab()
                    .setCustomView(TabDataGenerator.getTabView(this, i)));
        }
    }

    @Override
    public void handleData() {
        if (S.getPortInfo() == null) {
            Intent intent = new Intent(this, PickCityActivity.class);
            startActivity(intent);
        }
    }

    private void setTabIcon(TabLayout.Tab tab, int[] icons) {
        // Expects the view from getTabView to contain tab_content_image; icons is indexed by tab
        // position.
        ImageView image = tab.getCustomView().findViewById(R.id.tab_content_image);
        image.setImageResource(icons[tab.getPosition()]);
    }
}
