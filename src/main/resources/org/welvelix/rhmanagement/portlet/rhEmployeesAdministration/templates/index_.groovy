package org.welvelix.rhmanagement.portlet.rhEmployeesAdministration.templates;
;out.print(Cindex.s0);
;out.print(org.welvelix.rhmanagement.portlet.rhEmployeesAdministration.RhEmployeesAdministrationController_.getContext());
;out.print(Cindex.s1);
public class Cindex {
public static final String s0 = '<div class="VuetifyApp"><div id="rhEmployeesAdministration" data-title="Employees" data-url="';
public static final String s1 = '"></div></div>';
public static final Map<Integer, juzu.impl.template.spi.juzu.dialect.gtmpl.Foo> TABLE = [:];
}
