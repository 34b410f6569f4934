<h1>setDomainField</h1>
<p>
<em>setDomainField(wert, feld)</em> setzt ein Feld der Domain aus einem Text und wandelt ihn dabei
in den Typ des Feldes um. L&auml;sst sich der Text nicht umwandeln, bleibt das Feld leer und
der Fehler wird mit Feld, Meldung und Wert in <em>errors</em> vermerkt.
<em>meta.validate()</em> pr&uuml;ft danach den ganzen Satz.
</p>
