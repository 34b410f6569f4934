/*
 * Renders a fixed German HTML introduction to the miscellaneous section, with a list naming and
 * describing the plaintext, transaction, setDomainfield, reload and Dialog pages. The script's
 * only work is this single render call.
 */
package MVC.root.extras.sonstiges

// The triple-quoted literal keeps its line breaks, and entities such as &auml; reach the browser
// exactly as written.
render('''<p>
In diesem Teil der Demonstrationsapplikation werden 
Funktionen gezeigt, welche sonst nirgends passend erschienen.
</p>
<ul>
 <li>plaintext<br />
     Demonstriert die Verwendung eine alternativen Containers.<br />
     Der Standardcontainer ist <em>main.gsp</em> es wird <em>plainlist.gsp</em> zur
     ausgabe verwendet.
     </li>
  <li>transaction<br />
      Demonstriert die Verwendung der Transaktionssteuerung der Datenbank
      mittels <em>beginTransaction</em>, <em>commit/rollback</em><br />
      Diese Funktionalit&auml;t wird in der DAO Klasse und somit bei jeder
      abgeleiteten Domainklasse bereitgestellt.
      </li>
  <li>setDomainfield<br />
      Demonstriert die Verwendung der Methode setDomainFields in einer Domain.
      </li>
  <li>reload<br />
      Demonstriert die reload Funktion
      </li>
  <li>Dialog<br />
      Demonstriert die Verwendung von Dialogboxen.
      </li>
</ul>
''')
