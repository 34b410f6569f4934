<h1>Benutzer</h1>
<table>
<tr><th class="listheader">USERID</th><th class="listheader">Benutzername</th><th></th></tr>
<% gridrows { user -> %><tr><td>${user.userID}</td><td>${user.username}</td>
<td><a href="mvc?path=/extras/user&amp;delete=${user.userID}">l&ouml;schen</a></td></tr>
<% } %>
</table>
