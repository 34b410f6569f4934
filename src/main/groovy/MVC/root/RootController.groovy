/*
 * Renders a fixed German-language HTML start page with a heading, a terminal-styled block showing
 * version, author and date, and a note on managing employees and jobs.
 */
package MVC.root

 // Single-quoted triple string, so no interpolation happens; each doubled backslash yields one
 // literal backslash in the art.
 render '''<h1 class="blockname"> Einstiegsseite </h1>
 <p>
 <div style="background-color:black;color:#33FF33;width:640px;margin-left:32px;border:5px ridge gray;padding:3px">
 <pre style="font-family: Courier New, Courier, mono;font-weight:normal">
$ mframe
           ,------.                                
,--,--,--.|  .---',--.--. ,--,--.,--,--,--. ,---. 
|        ||  `--, |  .--'' ,-.  ||        || .-. :
|  |  |  ||  |`   |  |   \\ '-'  ||  |  |  |\\   --.
`--`--`--'`--'    `--'    `--`--'`--`--`--' `----'

mframe> show version
<b>1.9</b>
mframe> show author
<b>M. Muster</b>
mframe> show date
<b>01.11.2008</b>
mfrmae> exit
$<blink>_</blink>
 </pre>
</div>
 Diese Applikation verwaltet Mitarbeiter (employees). Es können
 Jobs und Mitarbeiter verwaltet werden.
 </p>
 <p>
 Bitte w&auml;hlen sie in der Funktiosleiste die gew&uuml;nschte Funktion aus.
 </p>
 '''
