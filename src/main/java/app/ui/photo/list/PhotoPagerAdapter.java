package app.ui.photo.list;

import app.chat.group.PhotoViewerFragment;

import java.util.List;

import u0.n.d.r;
import u0.n.d.y;

public class PhotoPagerAdapter extends y {
  public List<PhotoViewerFragment> fragments;
  /**
   * Keeps the caller's list itself, so the page count follows that list's current size.
   */
  public PhotoPagerAdapter(r fm,List<PhotoViewerFragment> fragments) {
    super(fm);
    this.fragments=fragments;
  }
  @Override public int c() {
    return fragments.size();
  }
  @Override public int d(Object object) {
    return -2;
  }
}
