package org.welvelix.rhmanagement.portlet.rhManagement.templates;
;out.print(Cindex.s0);
;out.print(org.welvelix.rhmanagement.portlet.rhManagement.RHRequestManagementController_.getContext());
;out.print(Cindex.s1);
public class Cindex {
public static final String s0 = '<div class="VuetifyApp"><div id="rhManagement" data-title="Vacation requests" data-url="';
public static final String s1 = '"></div></div>';
public static final Map<Integer, juzu.impl.template.spi.juzu.dialect.gtmpl.Foo> TABLE = [:];
}
