<h1>Mitarbeiter</h1>
<% if (action == 'list') { %>
<form method="get" action="mvc"><input type="hidden" name="path" value="/wartung/employees"/>
Nachname beginnt mit <input name="filter" value="${cgiparam(name: 'filter', nvl: '')}"/> <input type="submit" value="filtern"/></form>
<table>
<tr><th class="listheader">ID</th><th class="listheader">Vorname</th><th class="listheader">Nachname</th><th class="listheader">E-Mail</th><th class="listheader">Gehalt</th><th class="listheader">Job</th><th></th></tr>
<% list { emp -> %><tr><td>${emp.employeeID}</td><td>${emp.firstName}</td><td>${emp.lastName}</td><td>${emp.email}</td><td>${emp.salary}</td><td>${emp.jobID}</td>
<td><a href="mvc?path=/wartung/employees&amp;action=edit&amp;employeeID=${emp.employeeID}">bearbeiten</a>
<a href="mvc?path=/wartung/employees&amp;action=delete&amp;employeeID=${emp.employeeID}">l&ouml;schen</a></td></tr>
<% } %>
</table>
<% Integer pageno = cgiparam(name: 'pageno', nvl: '1').toInteger()
   String suche = URLEncoder.encode(cgiparam(name: 'filter', nvl: ''), 'UTF-8') %>
<% if (pageno > 1) { %><a href="mvc?path=/wartung/employees&amp;filter=${suche}&amp;pageno=${pageno - 1}">zur&uuml;ck</a><% } %>
<a href="mvc?path=/wartung/employees&amp;filter=${suche}&amp;pageno=${pageno + 1}">weiter</a>
<a href="mvc?path=/wartung/employees&amp;action=new">neu</a>
<% } else { %>
<form method="post" action="mvc"><input type="hidden" name="path" value="/wartung/employees"/><input type="hidden" name="action" value="save"/>
<% domain.meta.fields.each { field, column -> %>${column} <input name="${field}" value="${domain[field] == null ? '' : domain[field]}"/><br/>
<% } %>
<% errors.each { error -> %><p class="error">${error.field}: ${error.message} (${error.value})</p><% } %>
<input type="submit" value="speichern"/></form>
<% } %>
