/*
 * Sends a file from disk through the externally set response as a download; an optional map
 * supplies the file name, content type and path, and a passed path overwrites the field for later
 * calls.
 */
package helper

class SendFile {
	String sendfilepath
	// Das Response-Objekt wird von außen gesetzt
	def response

	public void bout ( Map param ){
		String outputfilename
		if( param== null){
			param = [:]
		}
		outputfilename=param.get('filename', "datei.bin")
		String contenttype=param.get('contenttype', "application/octet-stream")
		sendfilepath= param.get('sendfilepath',sendfilepath)
		assert( sendfilepath !=null ): "SendFile out: Nicht mit Dateiname initialisiert"
		assert( this.response !=null ): "SendFile out: Nicht mit Responseobjekt initialisiert"
		// Pfad vereinheitlichen: doppelte Schrägstriche und Backslashes werden zu /
		sendfilepath=(sendfilepath =~ "//").replaceAll("/")
		// Doubled slashes collapse before backslashes convert, so "a//b\c" first becomes "a/b\c",
		// then "a/b/c".
		sendfilepath=(sendfilepath =~ "[\\\\]").replaceAll("/")
		def file=new File(sendfilepath)

		// Zeilenumbrüche und Anführungszeichen würden den Header aufbrechen
		outputfilename=outputfilename?.replaceAll(/[\r\n"]/, '')
		response.reset()
		response.setHeader("Content-Type", contenttype)
		response.setHeader("Content-Disposition", "attachment;filename=\"${outputfilename}\" ")
		response.setHeader("Content-Length",file.size().toString())
		def out=response.getOutputStream()
		// The whole file is read into one byte array before it is written.
		out.write(file.readBytes())
		out.flush()
		out.close()
	}
}
