package MVC.taglib

class Taglib {
	def request

	// Liefert den CGI-Parameter name, fehlt er, so wird nvl geliefert
	def cgiparam(Map param) {
		def wert = request.getParameter(param.name)
		return wert == null ? param.nvl : wert
	}
}
