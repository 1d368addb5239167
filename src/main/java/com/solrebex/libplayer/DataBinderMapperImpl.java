/*
 * Lets the Android data-binding runtime build bindings for seven layouts of this module. A layout
 * resource id is first mapped to a local number from 1 to 7, then the view's tag, which must name
 * that same layout, selects the binding class to construct. getLayoutId goes the other way, from a
 * tag string to the resource id, and convertBrIdToString names property ids through its own table.
 * Layouts it does not know give null or 0, leaving them to the mappers from collectDependencies.
 */
package com.solrebex.libplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libplayer.databinding.ActivityFullScreenLivingBackBindingImpl;
import com.solrebex.libplayer.databinding.ActivityFullScreenPlayerBindingImpl;
import com.solrebex.libplayer.databinding.ActivityLivePlayerBindingImpl;
import com.solrebex.libplayer.databinding.ItemLivePlayerMessageBindingImpl;
import com.solrebex.libplayer.databinding.ItemLivePlayerMineBindingImpl;
import com.solrebex.libplayer.databinding.ItemLivePlayerTimeBindingImpl;
import com.solrebex.libplayer.databinding.ItemLivePlayerUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENLIVINGBACK = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENPLAYER = 2;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 3;

  private static final int LAYOUT_ITEMLIVEPLAYERMESSAGE = 4;

  private static final int LAYOUT_ITEMLIVEPLAYERMINE = 5;

  private static final int LAYOUT_ITEMLIVEPLAYERTIME = 6;

  private static final int LAYOUT_ITEMLIVEPLAYERUSER = 7;

  /**
   * Seven entries, filled once in the static block below, mapping R.layout ids to the local
   * numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // The key is the resource id and the value the local number; for example,
    // R.layout.activity_live_player maps to 3, which selects the third case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.activity_full_screen_living_back, LAYOUT_ACTIVITYFULLSCREENLIVINGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.activity_full_screen_player, LAYOUT_ACTIVITYFULLSCREENPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.item_live_player_message, LAYOUT_ITEMLIVEPLAYERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.item_live_player_mine, LAYOUT_ITEMLIVEPLAYERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.item_live_player_time, LAYOUT_ITEMLIVEPLAYERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solrebex.libplayer.R.layout.item_live_player_user, LAYOUT_ITEMLIVEPLAYERUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is compared below against the expected layout name, so a view without one is
      // rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag ending in _0. For example, id 3 with tag
      // layout/activity_live_player_0 builds an ActivityLivePlayerBindingImpl, while any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENLIVINGBACK: {
          // equals is called on the literal, so a tag of another type just fails the comparison
          // instead of throwing ClassCastException.
          if ("layout/activity_full_screen_living_back_0".equals(tag)) {
            return new ActivityFullScreenLivingBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_living_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENPLAYER: {
          if ("layout/activity_full_screen_player_0".equals(tag)) {
            return new ActivityFullScreenPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAYER: {
          if ("layout/activity_live_player_0".equals(tag)) {
            return new ActivityLivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPLAYERMESSAGE: {
          if ("layout/item_live_player_message_0".equals(tag)) {
            return new ItemLivePlayerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_player_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPLAYERMINE: {
          if ("layout/item_live_player_mine_0".equals(tag)) {
            return new ItemLivePlayerMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_player_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPLAYERTIME: {
          if ("layout/item_live_player_time_0".equals(tag)) {
            return new ItemLivePlayerTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_player_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPLAYERUSER: {
          if ("layout/item_live_player_user_0".equals(tag)) {
            return new ItemLivePlayerUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_player_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array overload builds no binding for any layout: after the tag check it returns null
    // for every id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view is untagged throws;
      // otherwise the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before any map lookup.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact tag string; for example, layout/item_live_player_time_0 gives
    // R.layout.item_live_player_time, and a missing tag gives 0 instead of an unboxing exception.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 9 map to names and any other id gives null; for example, 6 gives model.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six other mappers, added in a fixed order, cover layouts and ids outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ten entries keyed 0 to 9, filled once when this holder class is first loaded.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handsupViewModel");
      sKeys.put(5, "message");
      sKeys.put(6, "model");
      sKeys.put(7, "pptviewmodel");
      sKeys.put(8, "user");
      sKeys.put(9, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string that getDataBinder checks, so this map and
     * INTERNAL_LAYOUT_ID_LOOKUP must name the same seven layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Tags end in _0 to match the literals compared in the switch. A layout added here also
      // needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a local number and a new case.
      sKeys.put("layout/activity_full_screen_living_back_0", com.solrebex.libplayer.R.layout.activity_full_screen_living_back);
      sKeys.put("layout/activity_full_screen_player_0", com.solrebex.libplayer.R.layout.activity_full_screen_player);
      sKeys.put("layout/activity_live_player_0", com.solrebex.libplayer.R.layout.activity_live_player);
      sKeys.put("layout/item_live_player_message_0", com.solrebex.libplayer.R.layout.item_live_player_message);
      sKeys.put("layout/item_live_player_mine_0", com.solrebex.libplayer.R.layout.item_live_player_mine);
      sKeys.put("layout/item_live_player_time_0", com.solrebex.libplayer.R.layout.item_live_player_time);
      sKeys.put("layout/item_live_player_user_0", com.solrebex.libplayer.R.layout.item_live_player_user);
    }
  }
}
