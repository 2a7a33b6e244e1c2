/*
 * Serves a caller-supplied list of ready-made photo fragments, one per pager position.
 */
package app.ui.photo.list;

import app.chat.group.PhotoViewerFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
  public List<PhotoViewerFragment> fragments;
  public PhotoPagerAdapter(FragmentManager fm,List<PhotoViewerFragment> fragments) {
    super(fm);
    this.fragments=fragments;
  }
  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }
  @Override public int getCount() {
    return fragments.size();
  }
  @Override public int getItemPosition(Object object) {
    // -2 is POSITION_NONE, so on notifyDataSetChanged every page counts as gone and is rebuilt
    // from the current list.
    return -2;
  }
}
