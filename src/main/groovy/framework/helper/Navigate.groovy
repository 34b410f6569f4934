package framework.helper

public class Navigate {
  def xml = null
  String Server = null
  List otherEntries = []
  final static String VERSION = "0.30E003"

  String lastControllerFileName=""
  String approot=""
  String path=""
  def request = null
  List myRights=[]

/**
* Eine zusaetzliche Menueposition wird in die Navigation eingebaut
* @param path - Pfad zur bisherigen Menueposition
* @param cgiparameter - Erweiterung des URL um die CGI-Parameter. z.B. : ["Zeile=3"]
* @param title - Alternativtext fuer Hilfezwecke Wird als title dargestellt.
* @param url - Alternativer Link, falls nicht der Link auf die StartAnwendung genutzt werden soll
* @param target - Zielfenster, in dem die Anwendung gestartet werden soll. Default = current Browser window
* 
*/
  def addFunction={ param ->
  	otherEntries.add([path:param.path,text:param.text,title:param.title,cgiparameter:param.cgiparameter,url:param.url,target:param.target])
  }
/**
 * Gibt die XML-Konfiguration aus dem Servertag zurueck, der vorher konfiguriert wurde.
 */
  def getServerobject = {
    def Server=xml.config.server.find{it.'@name'==this.Server}
    assert Server != null : "In Config-XML ist fuer Server '${this.Server}' kein Eintrag vorhanden"
    return Server
  }

  def getPrevPath= {path ->
  	String Path=path
  		// Am Ende letzten naechsten bis Wort... entfernen
  	Path=(Path=~ /\/\w+$/).replaceFirst('')
  	if (Path=="")Path="/"
  	return Path
  }

  def injectLink = {param ->
  	 String path = param.path
  	 String text = param.text
  	 String title = param.title
  	 String template = param.template
  	 String tagid = param.tagid ?: ""
  	 Boolean isControllerfound=false

     String root = getServerobject().approot[0].'@value'
     String entry = getServerobject().entrypoint[0].'@value'
     String link = ""
     if (param.url!=null)
       link=param.get("url")
     else
       link="/"+root+"/"+entry+"?path="+path

     // CGI-Parameter werden eingebaut
     if (param.cgiparameter!=null) {
     	param.cgiparameter.each {
     		link=link+"&"+it
     	}
     }
     String target=""
     if (param.target!=null)
       target="target=\""+param.target+"\" "

     template=(template=~/<text\/>/).replaceFirst(text)
     template=(template=~/<url\/>/).replaceFirst(link)
     template=(template=~/<title\/>/).replaceFirst(title)
     template=(template=~/<target\/>/).replaceFirst(target)
     template=(template=~/<tagid\/>/).replaceAll(tagid)

  	 return template
  }

  def myEntry={path ->
  	def entry=null
  	try {
      entry=xml.menu[0].entries[0].findAll{ it.'@path'==path }
  	}
  	catch (Exception ex) {entry=null}
  	if (entry?.size()==0) entry=null
  	return entry
  }

  /**
  * Linkbar zurueckgeben
  * @param path
  * @return String wone content
  */
  def getLinkbar = {path,rightslist ->

  	String sLink = (path.equals("/")?"":path)
    String sLinkbar = ""
  	Integer tagid = 0
  	String sLinkbarDelimeter = xml.menu[0].linkbar[0].delimeter[0].'@value'
  	String sLinkbarTemplate = xml.menu[0].linkbar[0].template[0].text()
    xml.menu[0].entries[0].findAll{ entry -> (entry.'@path' =~/^${sLink}\/\w+$/) }.each{ entry ->
      	String display=entry.display[0]?.'@value'
  		String rights=(entry.rights?.'@value'==null ? "": entry.rights?.'@value'[0])
      	List arrRights
  		if (entry.rights?.'@value') {
  			arrRights=rights.split(",")
  			Boolean found=false
  			rightslist.each{ rolle ->
  		  		if (arrRights.grep(rolle)) {
  				  	found=true
  				  	return
  				}
  			}
  			if (!found) display="no"
  		}

        if (display!="no") {
          if (sLinkbar.size()>0) sLinkbar=sLinkbar+sLinkbarDelimeter
          sLinkbar=sLinkbar+injectLink(path:entry.'@path',text:(entry.text[0]==null?"":entry.text[0].'@value'),title:(entry.title[0]==null?"":entry.title[0].'@value'),controller:(entry.controller[0]==null?"":entry.controller[0].'@path'),template:sLinkbarTemplate,tagid:"${tagid++}")
        }
    }
  	//Diese aus dem Programm eingebauten Navigationspunkte werden hinten angehaengt
  	otherEntries.each{
  	  if (sLinkbar.size()>0) sLinkbar=sLinkbar+sLinkbarDelimeter
  	  return sLinkbar=sLinkbar+injectLink(path:it.path,text:it.text,title:it.title,url:it.url,cgiparameter:it.cgiparameter,target:it.target,template:sLinkbarTemplate,tagid:(it.tagid ?: "${tagid++}"))
  	}
  	return sLinkbar
  }

  /**
  * Zurueckliegende Bilden
  * @param path
  * @return String wone content
  */
  def getBacklinkbar = {path,rightslist ->
  	String sLink = path
  	String sBacklinkbar = ""
  	if (sLink=="/") return ""
  	String sLinkbarDelimeter = xml.menu[0].backlink[0].delimeter[0].'@value'
  	String sLinkbarTemplate = xml.menu[0].backlink[0].template[0].text()
  	while (sLink.size()>0){
  		// Backlink-Bar zusammensetzen
  		xml.menu[0].entries[0].findAll{ entry -> entry.'@path'.equals(sLink) }.each{ entry ->
  			String display=entry.display[0]?.'@value'
  			String rights=(entry.rights?.'@value'==null ? "": entry.rights?.'@value'[0])
  			List arrRights
  			if (entry.rights?.'@value') {
	  			arrRights=rights.split(",")
  				Boolean found=false
  				rightslist.each{ rolle ->
  		  			if (arrRights.grep(rolle)) {
  				    	found=true
  				    	return ""
  					}
  				}
  				if (!found) display="no"
  			}
  			if (display!="no") {
  			  if (sBacklinkbar.size()>0) sBacklinkbar=sLinkbarDelimeter+sBacklinkbar
  			  sBacklinkbar=injectLink(path:entry.'@path',text:(entry.text[0]==null?"":entry.text[0].'@value'),title:(entry.title[0]==null?"":entry.title[0].'@value'),controller:(entry.controller[0]==null?"":entry.controller[0].'@path'),template:sLinkbarTemplate)+sBacklinkbar
  			}
  		}

  		// Am Ende letzten naechsten bis Wort... entfernen
  		String sPrevLink=sLink
  		sLink=(sLink=~ /\/\w+$/).replaceFirst('')
  		// Pfad ohne weiteres entfernbares Wort: abbrechen
  		if (sLink==sPrevLink) break
  	}
  	return sBacklinkbar
  }

  def defaultTemplate={

 	 return xml.templates[0].default_menu[0].text()
  }
  def defaultStylesheet={
  	 return getServerobject().defaultstylesheet.'@href'
  }
  def defaultLogo={
  	 return getServerobject().logo.'@small'
  }
  def buildFilePath={filepath ->
  	// Beginnt die filepath Angabe ohne / , so wird der mvcentrypoint als Basis fuer den angegebenen filepath genutzt
  	String result=""
  	String mvcentry = this.getServerobject().mvcentrypoint[0]?.'@value'
  	if (filepath=~/^\//) //beginnt mit einem slash
  	    result = approot+"WEB-INF/classes/"+filepath
  	else
  		result = approot+"WEB-INF/classes/"+mvcentry+"/"+filepath
  	result=(result=~/\/\//).replaceAll('/')
  	result=(result=~ /[\\]/).replaceAll('/')
    return result
  }

  def readControllerfile={filepath ->
    String filePath = this.buildFilePath(filepath)

    this.lastControllerFileName=filePath
    def file = new File(filePath)
    if (!file.exists()) {
      return ""
    }
    try {
      return file.text
    }
    catch (Exception exe) {return ""}
  }

  /**
  * Menue aufbauen und als String zurueckgeben
  * 
  * @param path z.B. /verwaltungen oder /serverprotokoll/showlogfile. Wenn path==null wird von start ^angefangen
  * @param rightslist Benutzerrollen z.B.: ["ITVerantwortlicher","Dokumentverwalter"]
  * @return Template aus der config-Datei
  */
  def menu = {path,rightslist ->

  	String thePath=(path==null?xml.menu[0].config[0].start[0].'@path':path)

  	String backlinkbar=this.getBacklinkbar(thePath,rightslist)
	if (request.getParameter("backlinkpath")!=null)
	  backlinkbar=this.getBacklinkbar(request.getParameter("backlinkpath"),rightslist)

  	String sLinkbar=this.getLinkbar(thePath,rightslist)

  	String sTemplate = this.defaultTemplate()
  	sTemplate=(sTemplate=~ /\<linkbar\/>/).replaceFirst(sLinkbar)

  	sTemplate=(sTemplate=~ /\<backlinkbar\/>/).replaceFirst(backlinkbar)

 	return sTemplate
  }

  
}
