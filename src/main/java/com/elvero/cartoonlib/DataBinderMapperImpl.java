/*
 * Finds the binding class for a layout so that data binding can build a binding for an inflated
 * view. A static SparseIntArray turns each of the thirteen R.layout resource IDs into a small
 * local code. getDataBinder switches on that code, checks the root view's tag, and constructs the
 * matching BindingImpl. getLayoutId runs the reverse path, from a tag string back to the layout
 * resource ID, and convertBrIdToString turns a BR ID into its variable name. collectDependencies
 * lists two further mappers, so layouts this one does not know can be looked up there.
 */
package com.elvero.cartoonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.databinding.CartoonChapterListDialogBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonChapterListItemBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonComicImageItemBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonDetailHeadItemBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonLastReadDialogBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonListItemBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonListPageMainBindingImpl;
import com.elvero.cartoonlib.databinding.CartoonStreamReaderActivityBindingImpl;
import com.elvero.cartoonlib.databinding.CustomBackBtnBindingImpl;
import com.elvero.cartoonlib.databinding.CustomGuideLayoutBindingImpl;
import com.elvero.cartoonlib.databinding.CustomNightMaskBindingImpl;
import com.elvero.cartoonlib.databinding.CustomReaderInfoBindingImpl;
import com.elvero.cartoonlib.databinding.CustomUnlockChapterUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 布局与绑定类的映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CARTOONCHAPTERLISTDIALOG = 1;

  private static final int LAYOUT_CARTOONCHAPTERLISTITEM = 2;

  private static final int LAYOUT_CARTOONCOMICIMAGEITEM = 3;

  private static final int LAYOUT_CARTOONDETAILHEADITEM = 4;

  private static final int LAYOUT_CARTOONLASTREADDIALOG = 5;

  private static final int LAYOUT_CARTOONLISTITEM = 6;

  private static final int LAYOUT_CARTOONLISTPAGEMAIN = 7;

  private static final int LAYOUT_CARTOONSTREAMREADERACTIVITY = 8;

  private static final int LAYOUT_CUSTOMBACKBTN = 9;

  private static final int LAYOUT_CUSTOMGUIDELAYOUT = 10;

  private static final int LAYOUT_CUSTOMNIGHTMASK = 11;

  private static final int LAYOUT_CUSTOMREADERINFO = 12;

  private static final int LAYOUT_CUSTOMUNLOCKCHAPTERUI = 13;

  /**
   * Capacity 13 matches the number of put calls below; the table is filled once when the class
   * loads and is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_chapter_list_dialog, LAYOUT_CARTOONCHAPTERLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_chapter_list_item, LAYOUT_CARTOONCHAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_comic_image_item, LAYOUT_CARTOONCOMICIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_detail_head_item, LAYOUT_CARTOONDETAILHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_last_read_dialog, LAYOUT_CARTOONLASTREADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_list_item, LAYOUT_CARTOONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_list_page_main, LAYOUT_CARTOONLISTPAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cartoon_stream_reader_activity, LAYOUT_CARTOONSTREAMREADERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_back_btn, LAYOUT_CUSTOMBACKBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_guide_layout, LAYOUT_CUSTOMGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_night_mask, LAYOUT_CUSTOMNIGHTMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_reader_info, LAYOUT_CUSTOMREADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unlock_chapter_ui, LAYOUT_CUSTOMUNLOCKCHAPTERUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID that is not in the table yields 0, which skips the switch and returns null, for
    // example for an ID from another module's R, so the caller can ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without its binding tag
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARTOONCHAPTERLISTDIALOG: {
          // Each case accepts only the one tag string ending in _0; any other tag on a view of a
          // known layout throws IllegalArgumentException instead of building a binding.
          if("layout/cartoon_chapter_list_dialog_0".equals(tag)) {
            return new CartoonChapterListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_chapter_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONCHAPTERLISTITEM: {
          if("layout/cartoon_chapter_list_item_0".equals(tag)) {
            return new CartoonChapterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_chapter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONCOMICIMAGEITEM: {
          if("layout/cartoon_comic_image_item_0".equals(tag)) {
            return new CartoonComicImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_comic_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONDETAILHEADITEM: {
          if("layout/cartoon_detail_head_item_0".equals(tag)) {
            return new CartoonDetailHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_detail_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONLASTREADDIALOG: {
          if("layout/cartoon_last_read_dialog_0".equals(tag)) {
            return new CartoonLastReadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_last_read_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONLISTITEM: {
          if("layout/cartoon_list_item_0".equals(tag)) {
            return new CartoonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONLISTPAGEMAIN: {
          if("layout/cartoon_list_page_main_0".equals(tag)) {
            return new CartoonListPageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_list_page_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTOONSTREAMREADERACTIVITY: {
          if("layout/cartoon_stream_reader_activity_0".equals(tag)) {
            return new CartoonStreamReaderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cartoon_stream_reader_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBACKBTN: {
          if("layout/custom_back_btn_0".equals(tag)) {
            return new CustomBackBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_back_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGUIDELAYOUT: {
          if("layout/custom_guide_layout_0".equals(tag)) {
            return new CustomGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMNIGHTMASK: {
          if("layout/custom_night_mask_0".equals(tag)) {
            return new CustomNightMaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_night_mask is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMREADERINFO: {
          if("layout/custom_reader_info_0".equals(tag)) {
            return new CustomReaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_reader_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNLOCKCHAPTERUI: {
          if("layout/custom_unlock_chapter_ui_0".equals(tag)) {
            return new CustomUnlockChapterUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unlock_chapter_ui is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table; every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout this overload returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that null would throw, so it is
    // turned into 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only BR._all, so 0 returns "_all" and every other ID, including 1 to 14 from
    // BR, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; the list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.rendaria.normal package, which holds SDFileHelper, TextFlowUtil and
    // ExpandTextView.
    result.add(new com.rendaria.normal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its map is built only when convertBrIdToString first touches sKeys,
   * because a class initializes on its first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string; each key equals the tag that
   * getDataBinder accepts for the same layout, so a tag read from a view gives back the resource
   * ID that getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/cartoon_chapter_list_dialog_0", R.layout.cartoon_chapter_list_dialog);
      sKeys.put("layout/cartoon_chapter_list_item_0", R.layout.cartoon_chapter_list_item);
      sKeys.put("layout/cartoon_comic_image_item_0", R.layout.cartoon_comic_image_item);
      sKeys.put("layout/cartoon_detail_head_item_0", R.layout.cartoon_detail_head_item);
      sKeys.put("layout/cartoon_last_read_dialog_0", R.layout.cartoon_last_read_dialog);
      sKeys.put("layout/cartoon_list_item_0", R.layout.cartoon_list_item);
      sKeys.put("layout/cartoon_list_page_main_0", R.layout.cartoon_list_page_main);
      sKeys.put("layout/cartoon_stream_reader_activity_0", R.layout.cartoon_stream_reader_activity);
      sKeys.put("layout/custom_back_btn_0", R.layout.custom_back_btn);
      sKeys.put("layout/custom_guide_layout_0", R.layout.custom_guide_layout);
      sKeys.put("layout/custom_night_mask_0", R.layout.custom_night_mask);
      sKeys.put("layout/custom_reader_info_0", R.layout.custom_reader_info);
      sKeys.put("layout/custom_unlock_chapter_ui_0", R.layout.custom_unlock_chapter_ui);
    }
  }
}
