<h1>Rechte</h1>
<table>
<tr><th class="listheader">RECHTID</th><th class="listheader">USERID</th><th class="listheader">Recht</th><th></th></tr>
<% list { recht -> %><tr><td>${recht.rechtID}</td><td>${recht.userID}</td><td>${recht.recht}</td>
<td><a href="mvc?path=/extras/recht&amp;delete=${recht.rechtID}">l&ouml;schen</a></td></tr>
<% } %>
</table>
