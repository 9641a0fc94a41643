/*
 * Static helpers for Android views. The visibility helpers skip the setter when the view is
 * already in the target state. Other helpers debounce text changes, focus an EditText and then
 * post a task, and apply window flags on the UI thread. delayOnLifecycle passes a delay and an
 * action to a task started with the dispatcher and the lifecycle of the view's LifecycleOwner, and
 * scheduleDelayedAction calls it with an 80 ms delay.
 */
package com.garlelio.customer.appbase.extensions;

import tasks.TaskRunnable;

import host.HostActivity;

import Qc.B_2;
import Qc.c0_2;

import Vc.l_2;

import Xc.d_2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import helpers.DebouncedTextWatcher;
import helpers.ViewAction;
import helpers.WindowFlagsRunnable;

import yb.k_2;

import zb.h_2;

public abstract class ViewExtensionsKt {
   public static void addDebouncedTextWatcher(EditText text, k_2 onTextChanged) {
      h_2.f(text, "<this>");
      // The 50L argument is the debounce window in milliseconds, passed with the callback to
      // DebouncedTextWatcher.
      text.addTextChangedListener(new DebouncedTextWatcher(50L, onTextChanged));
   }

   public static void delayOnLifecycle(ViewGroup group, long delayMillis, yb.a_2 action) {
      // Unused; reading the field initializes its holder class.
      d_2 defaultDispatcher = B_2.a;
      c0_2 dispatcher = l_2.a;
      h_2.f(group, "<this>");
      h_2.f(dispatcher, "dispatcher");
      LifecycleOwner owner = u_2.g(group);
      // If no LifecycleOwner is found for the group, nothing is launched and the action never
      // runs.
      if (owner != null) {
         kotlinx.coroutines.a_2.j(u_2.i(owner.getLifecycle()), dispatcher, null, new ViewExtensionsKt$delayOnLifecycle$1$1(delayMillis, action, null), 2);
      }

   }

   public static final void hide(View view) {
      h_2.f(view, "<this>");
      // An early return when the view is already GONE avoids a redundant setVisibility call;
      // makeInvisible and show follow the same pattern.
      if (view.getVisibility() == View.GONE) {
         return;
      }
      view.setVisibility(View.GONE);
   }

   public static final void makeInvisible(View view) {
      h_2.f(view, "<this>");
      if (view.getVisibility() == View.INVISIBLE) {
         return;
      }
      view.setVisibility(View.INVISIBLE);
   }

   public static final void scheduleDelayedAction(BottomNavigationView view) {
      h_2.f(view, "<this>");
      delayOnLifecycle(view, 80L, new ViewAction(view, 1));
   }

   public static final LayoutInflater layoutInflater(ViewGroup group) {
      h_2.f(group, "<this>");
      Context context = group.getContext();
      h_2.e(context, "getContext(...)");
      return com.bumptech.glide.d_2.k(context);
   }

   public static final void requestFocusAndRun(EditText text, HostActivity host) {
      h_2.f(text, "<this>");
      // Enabling focus in touch mode first lets requestFocus succeed, and the post then queues the
      // task to run after the current message.
      if (!text.isFocusable()) {
         text.setFocusableInTouchMode(true);
      }

      text.requestFocus();
      text.post(new TaskRunnable(29, host, text));
   }

   public static final void setWindowFlagsOnUiThread(Window window, Activity activity, int flags, boolean enabled) {
      h_2.f(activity, "activity");
      // runOnUiThread runs the runnable at once when called on the UI thread and otherwise posts
      // it there.
      activity.runOnUiThread(new WindowFlagsRunnable(window, activity, flags, enabled));
   }

   public static final void show(View view) {
      h_2.f(view, "<this>");
      if (view.getVisibility() == View.VISIBLE) {
         return;
      }
      view.setVisibility(View.VISIBLE);
   }
}
