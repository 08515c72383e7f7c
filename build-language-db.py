#!/usr/bin/env python3
# Builds the translation database that textresources/LanguageManager opens (asset "language.db")
# from the text files in src/main/assets-src/language/ (UTF-8, one row a line, fields split by a tab,
# lines starting with # skipped):
#   meta.tsv       key, value      (the "version" row is sent when asking the server for a newer db)
#   languages.tsv  lang, name      (the languages the language screens offer, in this order)
#   <lang>.tsv     key, value      (texts of one language; a key is a string resource's value, i.e.
#                                   its name in res/values/strings.xml; "\n" stays as typed, the app
#                                   turns it into a line break)
# Usage: build-language-db.py <source dir> <output .db>
import os
import sqlite3
import sys

src, out = sys.argv[1], sys.argv[2]


def rows(name):
    with open(os.path.join(src, name), encoding='utf-8') as f:
        for line in f:
            line = line.rstrip('\n')
            if line and not line.startswith('#'):
                yield line.split('\t', 1)


os.makedirs(os.path.dirname(out) or '.', exist_ok=True)
tmp = out + '.tmp'
if os.path.exists(tmp):
    os.remove(tmp)
db = sqlite3.connect(tmp)
db.executescript('''
CREATE TABLE meta (key TEXT, value TEXT);
CREATE TABLE language (lang TEXT, name TEXT);
CREATE TABLE translation (key TEXT, lang TEXT, value TEXT);
''')
db.executemany('INSERT INTO meta (key, value) VALUES (?, ?)', rows('meta.tsv'))
languages = list(rows('languages.tsv'))
db.executemany('INSERT INTO language (lang, name) VALUES (?, ?)', languages)
for lang, _ in languages:
    if os.path.exists(os.path.join(src, lang + '.tsv')):
        db.executemany('INSERT INTO translation (key, lang, value) VALUES (?, ?, ?)',
                       ((key, lang, value) for key, value in rows(lang + '.tsv')))
db.execute('CREATE INDEX translation_key_lang ON translation (key, lang)')
db.commit()
db.close()
os.replace(tmp, out)
