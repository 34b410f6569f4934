/*
 * Reports wall-clock milliseconds elapsed since start as a labelled line; call start first,
 * otherwise starttime stays 0.
 */
package helper

class Zeitmessung {
	long starttime
	long endtime

	// Merkt sich den Startzeitpunkt in Millisekunden
	def start = {starttime = (new Date()).getTime()}
	// Merkt sich den Endzeitpunkt in Millisekunden
	def getTime = {endtime = (new Date()).getTime()}

	/*
	 * Gibt die seit dem Start vergangene Zeit in ms aus und liefert sie als Text zurueck
	 */
	String timestamp(message) {
		// Reads the clock anew and ignores endtime, e.g. start 1000, now 1250 gives 250.
		Long runningTime = (new Date()).getTime() - starttime
		println(sprintf("%s: %d ms", message, runningTime))
		return(sprintf("%s: %d ms", message, runningTime))
	}

}
