package app.call;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sync.t_2;
import app.sync.v_2;
import app.sync.x_2;
import app.sync.z_2;

import java.util.ArrayList;
import java.util.Arrays;

import app.overlay.e1_2;

import app.billing.l0_2;

import voicesearch.dialogs.e0_2;

import app.commands2.m0_2;

/**
 * Scope for the history screen; exposes the parent's dependencies unchanged and adds the screen's
 * view model.
 */
public final class HistoryComponent implements va.o_2 {
   public final va.o_2 parent;
   public final HistoryViewModel viewModel;

   public HistoryComponent(HistoryFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Parent graph looked up from the fragment; every interface method below forwards to it.
      this.parent = va.o_2.z.a(fragment);
      ArrayList modules = new ArrayList<>();
      // Type 1 selects the view model creation branch of HistoryDelegateInitializer.
      HistoryDelegateInitializer initializer = new HistoryDelegateInitializer(this, fragment, 1);
      h9.e_2 modelClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
      modules.add(new ViewModelInitializer(JvmClassMappingKt.getJavaClass(modelClass), initializer));
      ViewModelInitializer[] initializers = (ViewModelInitializer[]) modules.toArray(new ViewModelInitializer[0]);
      // The factory knows only HistoryViewModel; asking it for any other class would find no
      // initializer.
      InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
      // Obtained through the fragment's view model store, so the same instance survives
      // configuration changes while the fragment lives.
      viewModel = (HistoryViewModel) new ViewModelProvider(fragment, factory).p(HistoryViewModel.class);
   }

   @Override
   public final ob.p_2 A() {
      return this.parent.A();
   }

   @Override
   public final l0_2 B() {
      return this.parent.B();
   }

   @Override
   public final cc.k_2 C() {
      return this.parent.C();
   }

   @Override
   public final qb.c_2 D() {
      return this.parent.D();
   }

   @Override
   public final t_2 E() {
      return this.parent.E();
   }

   @Override
   public final eb.a_2 F() {
      return this.parent.F();
   }

   @Override
   public final ac.c_2 H() {
      return this.parent.H();
   }

   @Override
   public final ub.g_2 I() {
      return this.parent.I();
   }

   @Override
   public final fb.c_2 K() {
      return this.parent.K();
   }

   @Override
   public final z_2 M() {
      return this.parent.M();
   }

   @Override
   public final za.m_2 O() {
      return this.parent.O();
   }

   @Override
   public final fb.r_2 Q() {
      return this.parent.Q();
   }

   @Override
   public final za.e_2 R() {
      return this.parent.R();
   }

   @Override
   public final bc.e_2 a() {
      return this.parent.a();
   }

   @Override
   public final m0_2 d() {
      return this.parent.d();
   }

   @Override
   public final fb.p_2 e() {
      return this.parent.e();
   }

   @Override
   public final v_2 f() {
      return this.parent.f();
   }

   @Override
   public final e1_2 h() {
      return this.parent.h();
   }

   @Override
   public final vb.k_2 i() {
      return this.parent.i();
   }

   @Override
   public final za.f_2 k() {
      return this.parent.k();
   }

   /**
    * Returns the same object as F, since both forward to the parent's F.
    */
   @Override
   public final eb.a_2 l() {
      return this.parent.F();
   }

   @Override
   public final fb.e_2 m() {
      return this.parent.m();
   }

   @Override
   public final fb.g_2 n() {
      return this.parent.n();
   }

   @Override
   public final fb.m_2 o() {
      return this.parent.o();
   }

   @Override
   public final fb.j_2 p() {
      return this.parent.p();
   }

   @Override
   public final za.e1_2 q() {
      return this.parent.q();
   }

   @Override
   public final x_2 r() {
      return this.parent.r();
   }

   @Override
   public final fb.d_2 s() {
      return this.parent.s();
   }

   @Override
   public final fb.f_2 w() {
      return this.parent.w();
   }

   @Override
   public final e0_2 x() {
      return this.parent.x();
   }

   @Override
   public final wa.n_2 y() {
      return this.parent.y();
   }
}
