/*
 * Hosts the login navigation graph. handleView creates a NavHostFragment for nav_login, places it
 * in nav_host_fragment and makes it the primary navigation fragment, so system Back pops its back
 * stack first.
 */
package net.fenvozo.android.module.login;

import androidx.navigation.fragment.NavHostFragment;

import cc.valrabex.android.libs.activity.BaseCompatActivity;

public class LoginModuleActivity extends BaseCompatActivity {
    @Override
    public Object getContentView() {
        return R.layout.activity_module_login;
    }

    @Override
    public void handleView() {
        NavHostFragment navHostFragment = NavHostFragment.create(R.navigation.nav_login);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit();
    }
}
