<h1>ISQL</h1>
<form method="post" action="mvc">
<input type="hidden" name="path" value="/wartung/isql"/>
<textarea name="sql" rows="5" cols="80">${sql}</textarea><br/>
max. Zeilen <input name="maxrow" value="${cgiparam(name: 'maxrow', nvl: '0')}"/>
<input type="submit" value="ausf&uuml;hren"/>
</form>
<% if (sql) { %>${result}<% } %>
