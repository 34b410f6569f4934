<html>
<head><meta charset="UTF-8"/><title>mframe</title><link rel="stylesheet" href="${stylesheet}"/></head>
<body>
<img src="${logo}" alt="mframe"/>
<% if (user) { %><p>Angemeldet: ${user} <a href="mvc?logout=1">abmelden</a></p><% } else { %>
<form method="post" action="mvc">Benutzer <input name="username"/> Passwort <input type="password" name="password"/> <input type="submit" value="anmelden"/></form>
<% } %>
${menu}
<div class="content">${content}</div>
</body>
</html>
