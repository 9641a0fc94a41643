package com.garlelio.customer.feature.notification.listing;

import android.content.Context;
import android.view.View;

import app.binding.NotificationBinding;
import app.date.DateFormatter;
import app.dispatch.UnitFunction;

import java.util.Date;

/**
 * The notification list's mark-read button in edit mode: asks to confirm, then marks every
 * notification of the shown filter read when all are checked, else the checked ones. Cut out of
 * app.click.ClickDispatcher (case 11).
 */
public final class NotificationMarkReadClickListener implements View.OnClickListener {
   public final Object owner;
   public final Object payload;

   public NotificationMarkReadClickListener(Object owner, Object payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      Object payload = this.payload;
      Object owner = this.owner;
            // The timestamp is taken once per tap and given to every handler mode below.
            String readAt = DateFormatter.format(new Date(), "yyyy-MM-dd HH:mm:ss");
            int visibility = ((NotificationBinding) owner).layoutActionableControl.getVisibility();
            NotificationFragment fragment = (NotificationFragment) payload;
            // Zero is View.VISIBLE. While the loader shows, handler mode 0 is used when the
            // pending count equals badgeCount, and mode 1 otherwise. With no loader, mode 2 is
            // used only if pendingRefresh is set.
            if (visibility == 0) {
               // An empty pending list never reaches a handler. It only shows a message.
               if (!fragment.pendingCallbacks.isEmpty()) {
                  if (fragment.pendingCallbacks.size() == fragment.badgeCount) {
                     com.bumptech.glide.c_2.w(fragment.requireContext(), new NotificationReadAllHandler(fragment, readAt, 0));
                  } else {
                     com.bumptech.glide.c_2.w(fragment.requireContext(), new NotificationReadAllHandler(fragment, readAt, 1));
                  }
               } else {
                  Context context = fragment.requireContext();
                  String message = fragment.getString(2132017384);
                  com.bumptech.glide.c_2.x(context, message, UnitFunction.INSTANCE);
               }
            } else if (fragment.pendingRefresh) {
               if (!fragment.pendingCallbacks.isEmpty()) {
                  com.bumptech.glide.c_2.w(fragment.requireContext(), new NotificationReadAllHandler(fragment, readAt, 2));
               } else {
                  Context context = fragment.requireContext();
                  String message = fragment.getString(2132017384);
                  com.bumptech.glide.c_2.x(context, message, UnitFunction.INSTANCE);
               }
            } else {
               Context context = fragment.requireContext();
               String message = fragment.getString(2132017903);
               com.bumptech.glide.c_2.x(context, message, UnitFunction.INSTANCE);
            }
            return;
   }
}
