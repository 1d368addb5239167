/*
 * Forwards push-platform requests from the app to a fixed set of collaborators built from one
 * application context, one shared executor (or none) and one async flag. The overloads that end in
 * f() first pass their arguments to one collaborator through its single-argument methods, usually
 * choose an integer with b(int), and then return that collaborator's f() result. The collaborators
 * in fields e, f, g, h and i are created once and reused by every call, whereas the d.a-based
 * overloads build a fresh d.a for each call. The static accessor hands out one shared instance
 * built with an executor and async set to true.
 */
package com.meizu.cloud.pushsdk.platform.c;

import android.content.Context;

import com.meizu.cloud.pushsdk.e.b.c;
import com.meizu.cloud.pushsdk.platform.d.d;
import com.meizu.cloud.pushsdk.platform.d.e;
import com.meizu.cloud.pushsdk.platform.d.f;
import com.meizu.cloud.pushsdk.platform.d.g;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public class b {
   private static volatile b instance;
   private final Context context;
   private final boolean async;
   private ScheduledExecutorService executor;
   private final a d;
   private final d i;
   private final e h;
   private final f g;
   private final g f;
   private final com.meizu.cloud.pushsdk.platform.d.b e;

   public b(Context context, boolean createExecutor) {
      this(context, createExecutor, true);
   }

   public b(Context context, boolean createExecutor, boolean async) {
      // The application context is kept rather than the caller's, because this instance may live
      // in the static field for the rest of the process.
      this.context = context.getApplicationContext();
      this.d = new a(this.context);
      // Without createExecutor, executor stays null, and that null is passed to every collaborator
      // below and to each d.a created per call.
      if (createExecutor) {
         // The cast fails with ClassCastException if the returned object is not a
         // ScheduledExecutorService.
         this.executor = (ScheduledExecutorService) com.meizu.cloud.pushsdk.f.c.h.b.a();
      }

      this.async = async;
      // All five collaborators receive the same d, executor and async values, so they share the
      // executor when one exists.
      this.e = new com.meizu.cloud.pushsdk.platform.d.b(this.context, this.d, this.executor, async);
      this.f = new g(this.context, this.d, this.executor, async);
      this.g = new f(this.context, this.d, this.executor, async);
      this.h = new e(this.context, this.d, this.executor, async);
      this.i = new d(this.context, this.d, this.executor, async);
   }

   // Lazily creates the shared instance with double-checked locking.
   public static b a(Context context) {
      // The volatile field is read once into a local, so the common already-created path costs one
      // volatile read and takes no lock.
      b current = instance;
      if (current == null) {
         synchronized (b.class) {
            b created = instance;
            if (created == null) {
               // The shared instance always uses the two-argument constructor, so createExecutor
               // and async are both true, and only the context from the first call is used; later
               // calls ignore their argument.
               created = new b(context, true);
               instance = created;
            }
            return created;
         }
      }
      return current;
   }

   /**
    * Returns whatever d.a returns for these arguments, without using any collaborator.
    */
   public c<String> a(String first, String second, String third, String fourth, File file) {
      return this.d.a(first, second, third, fourth, file);
   }

   /**
    * The same flag goes to all five collaborators, in the order e, f, g, i, h.
    */
   public void a(boolean enabled) {
      this.e.a(enabled);
      this.f.a(enabled);
      this.g.a(enabled);
      this.i.a(enabled);
      this.h.a(enabled);
   }

   /**
    * A new d.a is built per call with value 0, so nothing set here carries over to other calls.
    */
   public boolean a(String value) {
      com.meizu.cloud.pushsdk.platform.d.a task = new com.meizu.cloud.pushsdk.platform.d.a(this.context, this.executor, this.async);
      task.b(0);
      task.c(value);
      return task.f();
   }

   /**
    * Same pattern with the value 2; second goes through d(String) and first through c(String).
    */
   public boolean a(String first, String second) {
      com.meizu.cloud.pushsdk.platform.d.a task = new com.meizu.cloud.pushsdk.platform.d.a(this.context, this.executor, this.async);
      task.b(2);
      task.d(second);
      task.c(first);
      return task.f();
   }

   public boolean a(String first, String second, String third) {
      this.e.a(first);
      this.e.b(second);
      this.e.c(third);
      return this.e.f();
   }

   /**
    * The value 2 is fixed here and c(boolean) is not called, unlike the overloads that take a
    * flag.
    */
   public boolean a(String first, String second, String third, String fourth) {
      this.g.a(first);
      this.g.b(second);
      this.g.c(third);
      this.g.d(fourth);
      this.g.b(2);
      return this.g.f();
   }

   /**
    * The caller picks the int passed to b(int); the fixed-value overloads use 2 or 3 on the same
    * collaborator.
    */
   public boolean a(String first, String second, String third, String fourth, int mode, boolean flag) {
      this.g.a(first);
      this.g.b(second);
      this.g.c(third);
      this.g.d(fourth);
      this.g.b(mode);
      this.g.c(flag);
      return this.g.f();
   }

   /**
    * On i, fourth goes through e(String) and fifth through d(String), with the value 0.
    */
   public boolean a(String first, String second, String third, String fourth, String fifth) {
      this.i.a(first);
      this.i.b(second);
      this.i.c(third);
      this.i.e(fourth);
      this.i.b(0);
      this.i.d(fifth);
      return this.i.f();
   }

   /**
    * Same as the six-argument overload with the int fixed at 3.
    */
   public boolean a(String first, String second, String third, String fourth, boolean flag) {
      this.g.a(first);
      this.g.b(second);
      this.g.c(third);
      this.g.d(fourth);
      this.g.b(3);
      this.g.c(flag);
      return this.g.f();
   }

   /**
    * A call with no ints passes an empty array to a(int[]); the value used here is 1.
    */
   public boolean a(String value, int... values) {
      com.meizu.cloud.pushsdk.platform.d.a task = new com.meizu.cloud.pushsdk.platform.d.a(this.context, this.executor, this.async);
      task.a(values);
      task.c(value);
      task.b(1);
      return task.f();
   }

   /**
    * The only overload that uses the collaborator in field f besides the flag broadcast.
    */
   public boolean b(String first, String second, String third) {
      this.f.a(first);
      this.f.b(second);
      this.f.c(third);
      return this.f.f();
   }

   /**
    * Uses i with the value 2 and, unlike its five-string variants, does not call d(String).
    */
   public boolean b(String first, String second, String third, String fourth) {
      this.i.a(first);
      this.i.b(second);
      this.i.c(third);
      this.i.e(fourth);
      this.i.b(2);
      return this.i.f();
   }

   /**
    * On h, fourth goes through d(String) and fifth through e(String), with the value 0.
    */
   public boolean b(String first, String second, String third, String fourth, String fifth) {
      this.h.a(first);
      this.h.b(second);
      this.h.c(third);
      this.h.d(fourth);
      this.h.b(0);
      this.h.e(fifth);
      return this.h.f();
   }

   /**
    * Uses h with the value 3 and no fifth argument.
    */
   public boolean c(String first, String second, String third, String fourth) {
      this.h.a(first);
      this.h.b(second);
      this.h.c(third);
      this.h.d(fourth);
      this.h.b(3);
      return this.h.f();
   }

   /**
    * Uses i with the value 1; the other i overloads use 0 and 2.
    */
   public boolean c(String first, String second, String third, String fourth, String fifth) {
      this.i.a(first);
      this.i.b(second);
      this.i.c(third);
      this.i.e(fourth);
      this.i.b(1);
      this.i.d(fifth);
      return this.i.f();
   }

   /**
    * Uses h with the value 2 and no fifth argument.
    */
   public boolean d(String first, String second, String third, String fourth) {
      this.h.a(first);
      this.h.b(second);
      this.h.c(third);
      this.h.d(fourth);
      this.h.b(2);
      return this.h.f();
   }

   /**
    * Uses h with the value 1; the other h overloads use 0, 2 and 3.
    */
   public boolean d(String first, String second, String third, String fourth, String fifth) {
      this.h.a(first);
      this.h.b(second);
      this.h.c(third);
      this.h.d(fourth);
      this.h.b(1);
      this.h.e(fifth);
      return this.h.f();
   }
}
