package framework.helper

/**
 * Basisklasse der Domainklassen: liest und schreibt einen Satz der Tabelle aus meta.
 * Die abgeleitete Klasse liefert meta mit table, key (Feldname des Schluessels),
 * fields (Feldname -> Spalte) und validate (Satzpruefung).
 */
abstract class DAO {
	static final String MODE_INSERT = 'insert'
	static final String MODE_UPDATE = 'update'

	def db
	def log
	List errors = []

	abstract Map getMeta()

	String getColumns() {
		meta.fields.values().join(',')
	}

	def eachDomain(Closure closure) {
		eachDomain('(1=1)', meta.fields[meta.key], closure)
	}

	def eachDomain(Map param, Closure closure) {
		eachDomain(param.where ?: '(1=1)', param.orderby ?: meta.fields[meta.key], closure)
	}

	def eachDomain(String where, String orderby, Closure closure) {
		eachDomainWithSql("select ${columns} from ${meta.table} where ${where} order by ${orderby}".toString(), closure)
	}

	// Jede Zeile des SQL wird als neue Domain an die Closure uebergeben
	def eachDomainWithSql(String sql, Closure closure) {
		db.eachRow(sql) { row ->
			def domain = this.class.newInstance(db: db, log: log)
			domain.setRow(row)
			closure(domain)
		}
	}

	void setRow(row) {
		meta.fields.each { field, column -> this[field] = row[column] }
	}

	// Liest den Satz zum Schluessel, true wenn gefunden
	Boolean get(key) {
		def row = db.firstRow("select ${columns} from ${meta.table} where ${meta.fields[meta.key]} = ?".toString(), [key])
		if (row != null) setRow(row)
		return row != null
	}

	Boolean save(Map param) {
		List fields = meta.fields.keySet() as List
		try {
			if (param.mode == MODE_INSERT)
				db.execute("insert into ${meta.table} (${columns}) values (${fields.collect { '?' }.join(',')})".toString(), fields.collect { this[it] })
			else
				db.execute("update ${meta.table} set ${meta.fields.values().collect { it + ' = ?' }.join(',')} where ${meta.fields[meta.key]} = ?".toString(), fields.collect { this[it] } + [this[meta.key]])
			return true
		} catch (Exception e) {
			errors << [field: meta.key, message: e.message, value: this[meta.key]]
			return false
		}
	}

	void delete() {
		db.execute("delete from ${meta.table} where ${meta.fields[meta.key]} = ?".toString(), [this[meta.key]])
	}

	void clear() {
		meta.fields.keySet().each { this[it] = null }
	}

	void clearErrors() {
		errors.clear()
	}

	// Setzt das Feld aus dem Text im Typ des Feldes; ist der Text nicht umwandelbar, bleibt das Feld leer und der Fehler wird vermerkt
	void setDomainField(String value, String field) {
		Class type = this.metaClass.getMetaProperty(field).type
		try {
			this[field] = value ? value.asType(type) : null
		} catch (Exception e) {
			this[field] = null
			errors << [field: field, message: "kein gueltiger Wert fuer ${type.simpleName}", value: value]
		}
	}

	// Satzregel: trifft sie nicht zu, wird der Fehler vermerkt
	Boolean rule(Boolean ok, String field, String message) {
		if (!ok) errors << [field: field, message: message, value: this[field]]
		return ok
	}

	// Pflichtfelder pruefen
	Boolean required(List fields) {
		fields.collect { rule(this[it] != null && this[it] != '', it, 'Pflichtfeld') }.every()
	}

	void beginTransaction() { db.connection.autoCommit = false }
	void commit() { db.connection.commit() }
	void rollback() { db.connection.rollback() }
	void autocommit() { db.connection.autoCommit = true }
}
