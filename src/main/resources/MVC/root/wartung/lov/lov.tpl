<h1>Wertelisten</h1>
<% if (action == 'list') { %>
<table>
<tr><th class="listheader">LOVID</th><th class="listheader">Klasse</th><th class="listheader">Schl&uuml;ssel</th><th class="listheader">Text</th><th></th></tr>
<% list { lov -> %><tr><td>${lov.lovID}</td><td>${lov.lovClass}</td><td>${lov.lovKey}</td><td>${lov.lovText}</td>
<td><a href="mvc?path=/wartung/lov&amp;action=edit&amp;lovID=${lov.lovID}">bearbeiten</a>
<a href="mvc?path=/wartung/lov&amp;action=delete&amp;lovID=${lov.lovID}">l&ouml;schen</a></td></tr>
<% } %>
</table>
<a href="mvc?path=/wartung/lov&amp;action=new">neu</a>
<% } else { %>
<form method="post" action="mvc"><input type="hidden" name="path" value="/wartung/lov"/><input type="hidden" name="action" value="save"/>
<% domain.meta.fields.each { field, column -> %>${column} <input name="${field}" value="${domain[field] == null ? '' : domain[field]}"/><br/>
<% } %>
<% errors.each { error -> %><p class="error">${error.field}: ${error.message} (${error.value})</p><% } %>
<input type="submit" value="speichern"/></form>
<% } %>
