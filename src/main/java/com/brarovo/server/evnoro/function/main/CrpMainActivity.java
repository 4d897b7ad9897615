/*
 * Hosts four bottom-navigation pages in one container and switches between them by showing and
 * hiding fragments rather than replacing them. Each fragment is added once, tagged with its page
 * index and cached. After a recreation, copies the fragment manager restored are reused. The shown
 * page is capped at RESUMED and the hidden one at STARTED. The selected index lives in the view
 * model and is carried through saved instance state. Startup also sets location privacy consent,
 * shows the permission list dialog once and reports analytics. Back needs two presses within two
 * seconds.
 */
package com.brarovo.server.evnoro.function.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.evnoro.binding.CrpMainBinding;
import app.evnoro.model.MeFragment;

import viewmodel.ProgressDialog;

import com.baidu.location.LocationClient;
import com.google.android.material.navigation.NavigationBarView;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.base.CrpBaseActivity;
import com.brarovo.server.evnoro.dialog.permission.PermissionItem;
import com.brarovo.server.evnoro.dialog.permission.PermissionListDialog;
import com.brarovo.server.evnoro.dialog.permission.PermissionUtils;
import com.brarovo.server.evnoro.function.air.CrpAirFragment;
import com.brarovo.server.evnoro.function.calendar.CrpCalendarFragment;
import com.brarovo.server.evnoro.function.home.HomeFragment;
import com.meet.module_base.utils.ReportKeyEventUtils;

import analytics.EventReporter;

import java.util.ArrayList;

public class CrpMainActivity extends CrpBaseActivity<ProgressDialog,CrpMainBinding> implements NavigationBarView.OnItemSelectedListener {

    /**
     * Cache of page fragments keyed by page index; it is cleared and set to null in onDestroy.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    public PermissionListDialog permissionDialog = new PermissionListDialog();
    /**
     * -1 means no page is shown yet, so the first selectPage finds no old fragment to hide.
     */
    public int currentPage = -1;

    /**
     * Milliseconds allowed between two back presses for the second one to exit.
     */
    public long backPressInterval = 2000;
    /**
     * Starting at 0 makes the first press always fall outside the interval and show the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.crp_activity_main;
    }

    @Override
    public Class<ProgressDialog> getViewModelClass() {
        return ProgressDialog.class;
    }

    public static void launch(Context context){
        Intent intent = new Intent(context,CrpMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * An index outside 0–3 yields null. selectPage relies on this when currentPage is -1. A page
     * that the fragment manager restored after a recreation is reused rather than built again.
     */
    public final Fragment getFragment(int pageIndex){
        // Trace for -1: the cache misses, no fragment has tag "-1", no case matches, so null is
        // cached and returned.
        if(fragments.get(pageIndex)!=null) return fragments.get(pageIndex);
        // The tag is the same index string that selectPage uses when it adds the fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(pageIndex));
        if(fragment == null) switch (pageIndex){
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new CrpAirFragment();
                break;
            case 2:
                fragment = CrpCalendarFragment.newInstance();
                break;
            case 3:
                fragment = MeFragment.getInstance();
                break;
        }
        // Unknown indexes cache null as well, so the lookup stays cheap on the next call.
        fragments.put(pageIndex,fragment);
        return fragment;
    }

    public final void initAnalytics(){
        ReportKeyEventUtils.reportEvent(String.valueOf(2),this);
        EventReporter.report("event_home_show");
    }

    public final void setupNavigation(){
        // A null tint list makes the bar draw the icons in their own colors.
        binding.bottomNavigation.setItemIconTintList(null);
        // The home item is selected before the listener is attached, so this does not call
        // onNavigationItemSelected.
        binding.bottomNavigation.setSelectedItemId(R.id.item_home);
        binding.bottomNavigation.setOnItemSelectedListener(this);

        // The stored page is shown first, then page 0. For example, a stored 2 shows page 2, then
        // switches to page 0 and hides page 2. A stored 0 makes the second call return false.
        selectPage(viewModel.getSelectedPage());
        selectPage(0);
        checkPermissions();
    }

    public void checkPermissions(){
        // The dialog appears only while PermissionUtils reports that the description dialog has
        // not yet been shown.
        if(!PermissionUtils.isDescriptionDialogShown()){
            permissionDialog.setListener(new PermissionListDialog.PermissionListCallback() {
                @Override
                public void onResult(ArrayList<PermissionItem> result) {
                    // With location permission granted but location services off, the system
                    // settings are opened. In every other case the home page, if it is cached,
                    // refreshes its location.
                    if(!PermissionUtils.isLocationServiceEnabled(CrpMainActivity.this) && PermissionUtils.isLocationPermissionGranted(CrpMainActivity.this)){
                        PermissionUtils.openLocationSettings(CrpMainActivity.this);
                    }else{
                        Fragment homeFragment = fragments.get(0);
                        if(homeFragment instanceof HomeFragment){
                            ((HomeFragment) homeFragment).requestLocationRefresh();
                        }
                    }
                }
            });
            permissionDialog.show(getSupportFragmentManager(),"permission");
        }
    }

    // Exits only when back is pressed twice within the interval
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms sees a gap of 10000 from 0 and shows the toast. A press at
        // 11500 ms has a gap of 1500, below 2000, so it exits. A press at 12500 ms instead would
        // toast again.
        if(System.currentTimeMillis()-lastBackPressTime<backPressInterval){
            super.onBackPressed();
        }else{
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(this,"再次点击退出应用",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState!=null){
            // getInt gives 0 when the key is absent.
            int pageIndex = savedInstanceState.getInt(KEY_SELECT_PAGE);
            viewModel.setSelectedPage(pageIndex);
        }
        // Consent is set before setupNavigation creates and shows the pages.
        LocationClient.setAgreePrivacy(true);
        setupNavigation();
        initAnalytics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check also covers a second onDestroy call after the field has been nulled.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    public static final String KEY_SELECT_PAGE = "selectPage";
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
       // Written before super so the index is in the bundle that onCreate reads back.
       outState.putInt(KEY_SELECT_PAGE,viewModel.getSelectedPage());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Menu ids not listed here keep -1 and the selection is refused.
        int pageIndex = -1;
        if (item.getItemId() == R.id.item_home) {
            pageIndex = 0;
        } else if (item.getItemId() == R.id.item_air) {
            pageIndex = 1;
        } else if (item.getItemId() == R.id.item_chat) {
            pageIndex = 2;
        } else if (item.getItemId() == R.id.item_me) {
            pageIndex = 3;
        }
        if(pageIndex!=-1){
            // Reselecting the page already shown returns false from selectPage.
            return selectPage(pageIndex);
        }else{
            return false;
        }
    }

    public final boolean selectPage(int pageIndex){
        // Selecting the current page is a no-op, which keeps repeated calls from rebuilding the
        // transaction.
        if(currentPage ==pageIndex) return false;
        viewModel.setSelectedPage(pageIndex);
        FragmentManager fm= getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = getFragment(pageIndex);
        // A fragment is added only on its first selection; later selections just show it again.
        if(!fragment.isAdded()){
            transaction.add(R.id.container,fragment,String.valueOf(pageIndex));
        }
        transaction.show(fragment);
        // On the first call currentPage is -1, so getFragment returns null and nothing is hidden.
        Fragment oldFragment = getFragment(currentPage);
        if(oldFragment!=null&&oldFragment.isAdded()){
            transaction.hide(oldFragment);
        }
        if(oldFragment!=null){
            // Capping the hidden page at STARTED pauses it while it stays added, so its state
            // survives the switch.
            transaction.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED);
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        // The commit is allowed after state has been saved, in which case this switch may be lost
        // on restore.
        transaction.commitAllowingStateLoss();
        // currentPage is updated only after the transaction is committed, so the next call hides
        // this page.
        currentPage = pageIndex;
        return true;
    }
}
