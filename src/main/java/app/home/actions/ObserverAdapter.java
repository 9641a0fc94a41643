/*
 * Wraps a Kotlin Function1 as an androidx Observer, and onChanged forwards each value to it.
 * Because it also implements FunctionAdapter and bases equals and hashCode on the delegate, two
 * adapters around the same function compare equal.
 */
package app.home.actions;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final int kind;
   public final Function1 delegate;

   public ObserverAdapter(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Function getFunctionDelegate() {
      switch (this.kind) {
         // Kind 0 casts the delegate to HomeObserverHandler; any other delegate type with kind 0
         // throws ClassCastException. Otherwise both branches behave the same.
         case 0:
            return (HomeObserverHandler) this.delegate;
         default:
            return this.delegate;
      }
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            ((HomeObserverHandler) this.delegate).invoke(value);
            return;
         default:
            this.delegate.invoke(value);
            return;
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
               return ((HomeObserverHandler) this.delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
         default:
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
               return this.delegate.equals(((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return ((HomeObserverHandler) this.delegate).hashCode();
         default:
            return this.delegate.hashCode();
      }
   }
}
