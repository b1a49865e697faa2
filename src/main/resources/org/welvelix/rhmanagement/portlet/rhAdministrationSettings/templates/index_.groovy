package org.welvelix.rhmanagement.portlet.rhAdministrationSettings.templates;
;out.print(Cindex.s0);
;out.print(org.welvelix.rhmanagement.portlet.rhAdministrationSettings.RhAdministrationSettingsController_.getContext());
;out.print(Cindex.s1);
public class Cindex {
public static final String s0 = '<div class="VuetifyApp"><div id="rhAdministrationSettings" data-title="Vacation settings" data-url="';
public static final String s1 = '"></div></div>';
public static final Map<Integer, juzu.impl.template.spi.juzu.dialect.gtmpl.Foo> TABLE = [:];
}
