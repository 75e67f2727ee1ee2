// Stand-in for the support library's FragmentPagerAdapter (obfuscated name o): the pages of a ViewPager, one fragment each.
package android.support.v4.app;

public abstract class o {

    private final k fragmentManager;

    public o(k fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public k getFragmentManager() {
        return fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
